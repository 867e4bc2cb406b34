package com.telroRix.mahjong;

import static org.junit.Assert.*;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith( RobolectricTestRunner.class )
public class MainActivityTest
{
    private MainActivity    activity;
    private FrameLayout     main;

    @Before
    public void startGame()
    {
        activity = Robolectric.buildActivity( MainActivity.class ).setup().get();
        main = activity.findViewById( R.id.main );
    }

    @Test
    public void startShowsGameAndBanner()
    {
        assertTrue( main.getChildAt( 0 ) instanceof MyGLSurfaceView && main.getChildAt( 1 ) instanceof AdView );
    }
}
