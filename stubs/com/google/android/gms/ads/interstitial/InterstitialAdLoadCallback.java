// Stand-in for Google Mobile Ads' load callback.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback
{
    public void onAdLoaded( InterstitialAd interstitialAd )
    {
    }
}
