// Stand-in for the Google Mobile Ads SDK, which no registry here serves: what ADActivity calls; every load succeeds.
package com.google.android.gms.ads;

/** What the stand-in's interstitial and rewarded ads share: a shown ad is shown, then dismissed. */
public abstract class FullScreenAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    protected void showFullScreen(Runnable whileShown) {
        callback.onAdShowedFullScreenContent();
        whileShown.run();
        callback.onAdDismissedFullScreenContent();
    }
}
