// Stand-in for Google Mobile Ads' rewarded ad: a load is filled at once; showing it grants the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd
{
    public static void load( Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback )
    {
        callback.onAdLoaded( new RewardedAd() );
    }

    public void show( Activity activity, OnUserEarnedRewardListener listener )
    {
        // Rewards at once; the SDK rewards after viewing.
        listener.onUserEarnedReward( new RewardItem() );
    }
}
