// Stand-in for Google Mobile Ads' interstitial: a load is filled at once; shows are counted.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd
{
    public static int shows;

    public static void load( Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback )
    {
        // Fills at once; the SDK loads asynchronously.
        callback.onAdLoaded( new InterstitialAd() );
    }

    public void show( Activity activity )
    {
        shows++;
    }
}
