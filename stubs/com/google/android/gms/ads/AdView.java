// Stand-in for the Google Mobile Ads SDK, which no registry here serves: what ADActivity calls; every load succeeds unless a test asks for no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;
    private ResponseInfo responseInfo;
    private static int unfilledLoads;

    public AdView(Context context) {
        super(context);
    }

    /** For tests: the next {@code count} banner loads fail with no fill. */
    public static void failNextLoads(int count) {
        unfilledLoads = count;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unfilledLoads > 0) {
                unfilledLoads--;
                adListener.onAdFailedToLoad(new LoadAdError("No fill."));
                return;
            }
            responseInfo = new ResponseInfo();
            adListener.onAdLoaded();
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
