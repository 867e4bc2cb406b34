/*
 * Static bridge that lets the game show and hide banner, interstitial and rewarded ads, read the
 * locale and close the app. init must run first: it stores the activity and banner views and
 * creates the Handler that every ad operation posts to. Those operations therefore run on the
 * thread init was called on. The ad objects arrive later through the setters. Until then
 * showChartboostAd does nothing, and showRewardAd shows a failure toast.
 */
package com.telroRix.mahjong;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Locale;

public class MyHelper
{
    private static AdView        mAdView;
    private static AdView        mAdView1;
    private static RewardedAd	 mRewardedVideoAd;
    private static Activity      mContext;
    private static Handler       mHandler;
    private static GoogleMobileAdsConsentManager	googleMobileAdsConsentManager;

    private static InterstitialAd interstitial;

    private static long  mLastLoopTime;
    private static int   mAdIndex;

    public static void init( Activity context, AdView adView, AdView adView1, GoogleMobileAdsConsentManager gamConsentManager )
    {
        mAdView  = adView;
        mAdView1 = adView1;
        mContext = context;
        // new Handler() binds to the calling thread's Looper. Before init runs, mHandler is null
        // and the show and visibility methods return without posting anything.
        mHandler = new Handler();
        googleMobileAdsConsentManager = gamConsentManager;
    }

    public static void setInterstitialAd( InterstitialAd interstitial )
    {
        MyHelper.interstitial = interstitial;
    }

    public static void setRewardedAd( RewardedAd rewardedAd  )
    {
        mRewardedVideoAd = rewardedAd;
    }

    public static void setAdView(AdView adView)
    {
        mAdView = adView;
    }

    public static void loadNativeAd()
    {
    }

    public static void setNativeAdViewVisible(int state)
    {
    }

    public static void showChartboostAd()
    {
        mLastLoopTime = System.currentTimeMillis();
        // mAdIndex alternates 1, 0, 1, ... on successive calls.
        mAdIndex++;
        if( mAdIndex > 1 )
        {
            mAdIndex = 0;
        }
        if( mHandler != null )
        {
            Runnable task = new Runnable()
            {
                public void run()
                {
                    if( interstitial != null )
                    {
                        // only show if the request is still fresh
                        long intervalTime = System.currentTimeMillis() - mLastLoopTime;
                        if( intervalTime >= 0 && intervalTime < 100 )
                        {
                            interstitial.show( mContext );
                        }
                    }
                }
            };
            mHandler.post( task );
        }
    }

    public static void setAdViewVisible(int state)
    {
        // Any positive state shows the banner; zero or a negative state hides it.
        if( state > 0 )
        {
            if( mAdView != null )
            {
                if( mHandler != null )
                {
                    Runnable task = new Runnable()
                    {
                        public void run()
                        {
                            mAdView.setVisibility( View.VISIBLE );
                        }
                    };
                    mHandler.post(task);
                }
            }
        }
        else
        {
            if( mAdView != null )
            {
                if( mHandler != null )
                {
                    Runnable task = new Runnable()
                    {
                        public void run()
                        {
                            mAdView.setVisibility( View.GONE );

                            // Hiding the banner also preloads ads when consent allows, so mContext
                            // must then be a MainActivity or the cast throws. A rewarded ad is
                            // requested only when none is held.
                            if( googleMobileAdsConsentManager != null && googleMobileAdsConsentManager.canRequestAds() )
                            {
                                ((MainActivity)mContext).loadInterstitialAd();
                                if( mRewardedVideoAd == null )
                                {
                                	((MainActivity)mContext).loadRewardAd();
                                }
                            }
                        }
                    };
                    mHandler.post(task);
                }
            }
        }
    }

    public static void showRewardAd()
    {
        if( mHandler != null )
        {
            Runnable task = new Runnable()
            {
                public void run()
                {
                    if( mRewardedVideoAd != null )
                    {
                        // mContext also serves as the reward listener, so the activity passed to
                        // init must implement OnUserEarnedRewardListener.
                        mRewardedVideoAd.show(mContext, (OnUserEarnedRewardListener)mContext);
                    }
                    else
                    {
                    	// With no rewarded ad loaded, the user gets a short failure toast instead.
                    	Toast.makeText(mContext, mContext.getResources().getString(R.string.reward_fail_msg), Toast.LENGTH_SHORT).show();
                    }
                }
            };
            mHandler.post(task);
        }
    }

    public static int getCurrLanguage()
    {
        // Only the bare language code is compared, so both zh_CN and zh_TW return 1. Every other
        // language, for example "en", returns 2.
        String lang = Locale.getDefault().getLanguage();
    	if (lang.equals("zh"))
    	{
    		return 1;
    	} 
        return 2; 
    }

    public static void exitWindow()
    {
        // Does nothing when g_activity holds no activity.
        if( MainActivity.g_activity != null )
        {
        	MainActivity.g_activity.finish();
        }
    }
}
