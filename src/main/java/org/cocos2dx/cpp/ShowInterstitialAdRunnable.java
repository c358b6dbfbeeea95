/*
 * Shows the stored interstitial on the UI thread if one is loaded, and otherwise only logs; the
 * ad's full-screen callback then clears it and starts reloading.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

class ShowInterstitialAdRunnable implements Runnable {
    @Override
    public void run() {
        InterstitialAd interstitialAd = ADActivity.mInterstitialAd;
        if (interstitialAd != null)
        {
            interstitialAd.show(ADActivity.activity);
        }
        else
        {
            Log.d(ADActivity.TAG, "Ads Test : Interstitial Ad not loaded");
        }
    }
}
