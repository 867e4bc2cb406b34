/*
 * Runs MainActivity under Robolectric against stub ad, consent and engine classes, and checks what
 * each outside event turns into. Before each test, the stub rewarded and interstitial ads are
 * cleared, a fresh activity is set up, and the recorded engine calls are emptied, so each check
 * sees only calls from its own steps. Tests then drive the renderer, touches, sensor, keys, menu
 * or MyHelper, and compare the engine call list, the view tree, the latest toast or the stub show
 * counters.
 */
package com.telroRix.mahjong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.*;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Locale;

@RunWith( RobolectricTestRunner.class )
public class MainActivityTest
{
    private final Sensor    accelerometer = ShadowSensor.newInstance( Sensor.TYPE_ACCELEROMETER );
    private final ShadowSensorManager sensors = shadowOf( RuntimeEnvironment.getApplication().getSystemService( SensorManager.class ) );
    private ActivityController<MainActivity> controller;
    private MainActivity    activity;
    private FrameLayout     main;
    private MyGLSurfaceView view;
    private MyRenderer      renderer;

    @Before
    public void startGame()
    {
        // Registered before the activity is built, so the shadow sensor manager already holds an
        // accelerometer during setup.
        sensors.addSensor( accelerometer );
        MyHelper.setInterstitialAd( null );
        MyHelper.setRewardedAd( null );
        // setup drives the activity through create, start and resume. With the stubs, consent is
        // granted and both ads load at once inside onCreate.
        controller = Robolectric.buildActivity( MainActivity.class ).setup();
        activity = controller.get();
        main = activity.findViewById( R.id.main );
        view = (MyGLSurfaceView)main.getChildAt( 0 );
        // mRenderer is private, so it is read by reflection; tests then call its callbacks
        // directly on the test thread.
        renderer = ReflectionHelpers.getField( view, "mRenderer" );
        // Clearing after setup drops the calls made while starting, so assertions list only what
        // each test causes.
        MyAdapter.calls.clear();
    }

    private void assertEngineGets( String... calls ) throws InterruptedException
    {
        // Engine calls may be recorded from another thread. This waits up to 200 polls of 10 ms,
        // about two seconds, until at least as many calls exist as expected, then compares the
        // whole list, so order and any extra call recorded by then both count.
        for( int i = 0; i < 200 && MyAdapter.calls.size() < calls.length; i++ )
        {
            Thread.sleep( 10 );
        }
        assertEquals( Arrays.asList( calls ), MyAdapter.calls );
    }

    private void assertToastAfter( Runnable engineCall, int message )
    {
        engineCall.run();
        // Runs posted main-thread work so the toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals( activity.getString( message ), ShadowToast.getTextOfLatestToast() );
    }

    @Test
    public void startShowsGameAndBanner()
    {
        assertTrue( main.getChildAt( 0 ) instanceof MyGLSurfaceView && main.getChildAt( 1 ) instanceof AdView );
        int[] location = new int[2];
        main.getLocationInWindow( location );
        // The game area starts right below the action bar, not under it.
        assertEquals( activity.getActionBar().getHeight(), location[1] );
    }

    @Test
    public void surfaceAndActivityLifecycleReachEngine() throws InterruptedException
    {
        renderer.onSurfaceCreated( null, null );
        renderer.onSurfaceChanged( null, 480, 800 );
        renderer.onSurfaceChanged( null, 800, 480 );
        renderer.onDrawFrame( null );
        renderer.onSurfaceCreated( null, null );
        controller.pause().resume();
        // The list pins the order that these callbacks and the pause and resume produce; only the
        // first size, 480 by 800, appears in the create call.
        assertEngineGets( "create 480 800 " + activity.getFilesDir().getPath(), "step", "restoreTextures", "lostTextures", "pause", "resume" );
    }

    @Test
    public void touchesReachEngineWithTheirPoints() throws InterruptedException
    {
        view.dispatchTouchEvent( MotionEvent.obtain( 0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0 ) );
        view.dispatchTouchEvent( MotionEvent.obtain( 0, 0, MotionEvent.ACTION_MOVE, 30, 40, 0 ) );
        view.dispatchTouchEvent( MotionEvent.obtain( 0, 0, MotionEvent.ACTION_UP, 50, 60, 0 ) );
        // Down and up carry pointer id 0 ahead of the point; move carries the point alone.
        assertEngineGets( "penDown 0 10 20", "penMove 30 40", "penUp 0 50 60" );
    }

    @Test
    public void tiltReachesEngineWithXMirrored() throws InterruptedException
    {
        sensors.sendSensorEventToListeners( SensorEventBuilder.newBuilder().setSensor( accelerometer ).setValues( new float[] { 1, 2, 3 } ).build() );
        // Values 1, 2, 3 arrive as -1.0, 2.0, 3.0, so only x is negated.
        assertEngineGets( "accelerometer -1.0 2.0 3.0" );
    }

    @Test
    public void backClosesGame()
    {
        activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK ) );
        activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK ) );
        // The game view does not consume Back here, so the default handling finishes the activity.
        assertTrue( activity.isFinishing() );
    }

    @Test
    public void bannerShowsAndHidingItLoadsMissingRewardedAd()
    {
        MyHelper.setRewardedAd( null );
        MyHelper.setAdViewVisible( 0 );
        ShadowLooper.idleMainLooper();
        assertEquals( View.GONE, main.getChildAt( 1 ).getVisibility() );
        // The rewarded ad was set to null before the banner was hidden, yet the reward succeeds,
        // so hiding loaded a new one, which the stub fills at once.
        assertToastAfter( MyHelper::showRewardAd, R.string.reward_success_msg );
        MyHelper.setAdViewVisible( 1 );
        ShadowLooper.idleMainLooper();
        assertEquals( View.VISIBLE, main.getChildAt( 1 ).getVisibility() );
    }

    @Test
    public void chartboostAdShowsInterstitialLoadedAtStart()
    {
        // The stub counts shows in a static field, so the check compares against the count read
        // first.
        int shows = InterstitialAd.shows;
        MyHelper.showChartboostAd();
        ShadowLooper.idleMainLooper();
        assertEquals( shows + 1, InterstitialAd.shows );
    }

    @Test
    public void rewardAdGrantsRewardWhenHeldAndSaysSoWhenNot()
    {
        assertToastAfter( MyHelper::showRewardAd, R.string.reward_success_msg );
        MyHelper.setRewardedAd( null );
        // With no rewarded ad held, showRewardAd reports failure by toast instead.
        assertToastAfter( MyHelper::showRewardAd, R.string.reward_fail_msg );
    }

    @Test
    public void languageIsOneForChineseAndTwoOtherwise()
    {
        Locale.setDefault( Locale.CHINESE );
        assertEquals( 1, MyHelper.getCurrLanguage() );
        Locale.setDefault( Locale.FRENCH );
        // Any language other than Chinese, here French, gives 2.
        assertEquals( 2, MyHelper.getCurrLanguage() );
    }

    @Test
    public void exitWindowFinishesGame()
    {
        MyHelper.exitWindow();
        assertTrue( activity.isFinishing() );
    }

    @Test
    public void moreMenuOpensPrivacyOptionsForm()
    {
        int shows = UserMessagingPlatform.privacyOptionsFormShows;
        activity.findViewById( R.id.action_more ).performClick();
        Menu popup = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Visible because the stub consent, given during setup, makes privacy options required.
        assertTrue( popup.findItem( R.id.privacy_settings ).isVisible() );
        popup.performIdentifierAction( R.id.privacy_settings, 0 );
        // Selecting the item must show the privacy form exactly once, as counted by the stub.
        assertEquals( shows + 1, UserMessagingPlatform.privacyOptionsFormShows );
    }
}
