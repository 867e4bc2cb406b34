/*
 * Hosts the game screen and its ads. onCreate lets the window extend into short-edge display
 * cutouts, stacks the game's GL view and a banner AdView in the main FrameLayout, hands the
 * activity, banner and consent manager to MyHelper, and starts consent gathering. Only once
 * consent allows ad requests does it initialise Mobile Ads and load the banner, an interstitial
 * and a rewarded ad, each passed to MyHelper when loaded. Pause, resume and key events go to the
 * GL view, and the options menu opens the privacy options form.
 */
package com.telroRix.mahjong;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.work.impl.utils.ProcessUtils$$ExternalSyntheticApiModelOutline0;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class MainActivity extends Activity implements OnUserEarnedRewardListener
{
    /**
     * Set to the latest created instance in onCreate and never cleared here, so it points at the
     * newest activity even after an older one is destroyed.
     */
    public static MainActivity      g_activity;

    private MyGLSurfaceView         mGLView;
    private AdView                  mAdView;
    private GoogleMobileAdsConsentManager	googleMobileAdsConsentManager;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        g_activity = this;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        ProcessUtils$$ExternalSyntheticApiModelOutline0.m( attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES );
        // Without setAttributes, the changed cutout mode on the parameter object would not reach
        // the window.
        getWindow().setAttributes( attributes );
        setContentView( R.layout.activity_main );
        FrameLayout main = findViewById( R.id.main );

        mGLView = new MyGLSurfaceView( this, getFilesDir().getPath() );
        // The GL view is added before the banner, so the banner is child 1 and draws over the game
        // in the FrameLayout.
        main.addView( mGLView );
        mAdView = new AdView( this );
        main.addView( mAdView );
        googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager( this );
        MyHelper.init( this, mAdView, null, googleMobileAdsConsentManager );
        // This callback ignores formError. It runs after the form or after a failed update, and
        // only the canRequestAds check decides whether any ad is initialised and loaded. When that
        // check is false, the banner stays empty and MyHelper gets no interstitial or rewarded ad
        // from here.
        googleMobileAdsConsentManager.gatherConsent( this, formError ->
        {
            if( googleMobileAdsConsentManager.canRequestAds() )
            {
                MobileAds.initialize( this );
                mAdView.loadAd( new AdRequest.Builder().build() );
                loadInterstitialAd();
                loadRewardAd();
            }
        });
    }

    public void loadInterstitialAd()
    {
        // Only a successful load calls back here; a failed load makes no call to MyHelper.
        InterstitialAd.load( this, "ca-app-pub-3940256099942544/1033173712", new AdRequest.Builder().build(), new InterstitialAdLoadCallback()
        {
            @Override
            public void onAdLoaded( InterstitialAd interstitialAd )
            {
                MyHelper.setInterstitialAd( interstitialAd );
            }
        });
    }

    public void loadRewardAd()
    {
        RewardedAd.load( this, "ca-app-pub-3940256099942544/5224354917", new AdRequest.Builder().build(), new RewardedAdLoadCallback()
        {
            @Override
            public void onAdLoaded( RewardedAd rewardedAd )
            {
                MyHelper.setRewardedAd( rewardedAd );
            }
        });
    }

    @Override
    public void onUserEarnedReward( RewardItem rewardItem )
    {
        Toast.makeText( this, getResources().getString( R.string.reward_success_msg ), Toast.LENGTH_SHORT ).show();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Forwarded after super so the game's GL view pauses and resumes with the activity.
        mGLView.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mGLView.onResume();
    }

    @Override
    public boolean dispatchKeyEvent( KeyEvent event )
    {
        // The game view gets each key event first; only events it does not consume reach default
        // handling, which finishes the activity on Back.
        return mGLView.onKeyEvent( event ) || super.dispatchKeyEvent( event );
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        getMenuInflater().inflate( R.menu.action_menu, menu );
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        if( item.getItemId() == R.id.action_more )
        {
            // Anchored to the action item's view. The privacy item is shown only when UMP reports
            // privacy options as required.
            PopupMenu popup = new PopupMenu( this, findViewById( R.id.action_more ) );
            popup.inflate( R.menu.popup_menu );
            popup.getMenu().findItem( R.id.privacy_settings ).setVisible( googleMobileAdsConsentManager.isPrivacyOptionsRequired() );
            // The listener opens the privacy options form for any item chosen and ignores the
            // form's dismissal result.
            popup.setOnMenuItemClickListener( privacyItem ->
            {
                googleMobileAdsConsentManager.showPrivacyOptionsForm( this, formError -> { } );
                return true;
            });
            popup.show();
            return true;
        }
        return super.onOptionsItemSelected( item );
    }
}
