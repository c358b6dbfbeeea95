/*
 * Reveals the shared banner on the UI thread and sets BannerVisibleFlag; mAdView must already
 * exist.
 */
package org.cocos2dx.cpp;

import android.view.View;

class ShowBannerRunnable implements Runnable{

    @Override
    public void run() {
        ADActivity.mAdView.setVisibility(View.VISIBLE);
        ADActivity.BannerVisibleFlag = true;
    }
}
