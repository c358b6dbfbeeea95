/*
 * Robolectric tests of ADActivity's static ad calls after a full AppActivity start, by which time
 * the banner, interstitial and rewarded ad have loaded. Loads answer on the main looper, so a
 * reload after a show is seen only after idle().
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The ad calls that the game's C++ side makes after the start. */
@RunWith(RobolectricTestRunner.class)
public class ADActivityTest {

    @Before
    public void start() {
        // The flags are static: clear what an earlier test's ads left in them.
        ADActivity.BannerLoadedFlag = ADActivity.BannerVisibleFlag = false;
        ADActivity.InterstitialLoadedFlag = ADActivity.VideoLodedFlag = ADActivity.ISREWARDCOMPLETED = false;
        // Each test starts a fresh activity, and ADActivity's statics then point at its views and
        // ads.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Runs the tasks waiting on the main looper, where ad loads deliver their results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerLoadsHiddenThenShowsAndHides() {
        assertTrue(ADActivity.BannerLoadStatus());
        assertEquals(View.INVISIBLE, ADActivity.mAdView.getVisibility());

        ADActivity.ShowBanner();
        assertEquals(View.VISIBLE, ADActivity.mAdView.getVisibility());
        assertTrue(ADActivity.BannerVisibility());

        ADActivity.HideBanner();
        assertEquals(View.INVISIBLE, ADActivity.mAdView.getVisibility());
        assertFalse(ADActivity.BannerVisibility());
        // The banner is 50 dp in pixels, truncated; at density 2.0 that is 100 px.
        assertEquals((int) (50 * Resources.getSystem().getDisplayMetrics().density), ADActivity.BannerHeight());
    }

    @Test
    public void failedBannerLoadsLeaveOneBannerInTheLayout() {
        // The first two banner loads fail, yet the banner ends up loaded with one view in the
        // content, so failed loads are retried without adding another view.
        AdView.failNextLoads(2);
        ViewGroup content = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(ADActivity.BannerLoadStatus());
    }

    @Test
    public void interstitialShowsAndTheNextOneLoads() {
        assertTrue(ADActivity.IsInterstitalLoaded());
        InterstitialAd shown = ADActivity.mInterstitialAd;

        ADActivity.ShowInterstitialAd();
        // Showing clears the loaded flag at once; the replacement arrives only after idle(), as a
        // new ad object.
        assertFalse(ADActivity.IsInterstitalLoaded());
        idle();
        assertTrue(ADActivity.IsInterstitalLoaded());
        assertNotSame(shown, ADActivity.mInterstitialAd);
    }

    @Test
    public void rewardedVideoGrantsTheRewardOnceAndTheNextOneLoads() {
        assertTrue(ADActivity.IsRewardedLoaded());

        ADActivity.ShowRewardedVideoAd();
        assertFalse(ADActivity.IsRewardedLoaded());
        assertTrue(ADActivity.ISREWARDGRANT());
        // Reading the grant clears it: the first call sees the reward, the second sees none.
        assertFalse(ADActivity.ISREWARDGRANT());
        idle();
        assertTrue(ADActivity.IsRewardedLoaded());
    }

    @Test
    public void showingBeforeTheNextAdLoadedGrantsNothing() {
        ADActivity.ShowInterstitialAd();
        ADActivity.ShowRewardedVideoAd();
        assertTrue(ADActivity.ISREWARDGRANT());

        ADActivity.ShowInterstitialAd();
        ADActivity.ShowRewardedVideoAd();
        assertFalse(ADActivity.ISREWARDGRANT());
        assertFalse(ADActivity.IsInterstitalLoaded());
    }

    @Test
    public void messageSaysNoVideoIsAvailable() {
        ADActivity.ShowMessage();
        assertEquals("NO VIDEO AVAILABLE, PLEASE TRY AGAIN!", ShadowToast.getTextOfLatestToast());
    }
}
