/*
 * Shows the stored rewarded ad on the UI thread, or only logs when none is loaded.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

class ShowRewardedAdRunnable implements Runnable {
    @Override
    public void run() {
        RewardedAd rewardedAd = ADActivity.mRewardedAd;
        if (rewardedAd != null) {
            rewardedAd.show(ADActivity.activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(ADActivity.TAG, "Ads Test : Rewarded Earned");
                    // Only sets the flag; the reward is applied when the caller polls
                    // ADActivity.ISREWARDGRANT, which also clears it.
                    ADActivity.ISREWARDCOMPLETED = true;
                }
            });
        } else {
            Log.d(ADActivity.TAG, "Ads Test : Rewarded Ad Not ready");
        }
    }
}
