/*
 * Holds the app's single Mobile Ads state in static fields and exposes it through static methods
 * that other code can call and poll. Every method posts its work to the UI thread of the stored
 * activity, so activity must be assigned first. AdsInitialize starts the SDK and, once it
 * completes, loads a banner, an interstitial and a rewarded ad. Load callbacks store the ad and
 * set a loaded flag that callers poll through the status getters. The show runnables consume the
 * stored ad, and the full-screen callbacks clear it and load a replacement.
 */
package org.cocos2dx.cpp;

import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Map;

public class ADActivity {

    /**
     * Also used by the show runnables, so their log lines share this tag.
     */
    static final String TAG = "ContentValues";

    /**
     * Must be set before any other member is used: it is the context for every load and show, and
     * every method posts its work through its runOnUiThread.
     */
    public static AppActivity activity;
    /**
     * Created only by LoadBannerAd, so ShowBanner and HideBanner need LoadBannerAd to have run
     * first.
     */
    public static AdView mAdView;
    public static FrameLayout.LayoutParams frameLayout;
    public static String AdId_Interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String AdId_Banner = "YOUR_BANNER_AD_UNIT_ID";
    public static String AdId_Rewarded = "YOUR_REWARDED_AD_UNIT_ID";
    /**
     * Holds at most one loaded interstitial; ShowInterstitialAdRunnable reads it, and it is nulled
     * once the ad is shown or fails to show.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Holds at most one loaded rewarded ad; it is nulled when the ad is dismissed or fails to
     * show, not when it is shown.
     */
    public static RewardedAd mRewardedAd;
    /**
     * These flags are written only from ad callbacks and UI-thread runnables, and are read by the
     * plain getters below.
     */
    public static boolean BannerVisibleFlag = false;
    public static boolean BannerLoadedFlag = false;
    public static boolean InterstitialLoadedFlag = false;
    public static boolean VideoLodedFlag = false;
    /**
     * Set to true by ShowRewardedAdRunnable when the user earns the reward, and cleared only by
     * ISREWARDGRANT.
     */
    public static boolean ISREWARDCOMPLETED;

    /**
     * Reads and clears the flag, so each earned reward is reported once: after one reward, the
     * first call returns true and a second call returns false.
     */
    public static boolean ISREWARDGRANT()
    {
        boolean isRewardCompletedLocal = ISREWARDCOMPLETED;
        ISREWARDCOMPLETED = false;
        return isRewardCompletedLocal;
    }

    /**
     * The three load calls run only inside the completion listener, so no ad request is made
     * before the SDK reports that it is initialised.
     */
    public static void AdsInitialize() {
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                        // The adapter statuses are only logged; nothing here depends on whether an
                        // adapter is ready.
                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                        for (String adapterClass : statusMap.keySet()) {
                            AdapterStatus status = statusMap.get(adapterClass);
                            Log.d("MyApp", String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.getDescription(), status.getLatency()));
                        }
                        LoadBannerAd();
                        LoadInterstitialAd();
                        LoadRewardedVideoAd();
                    }
                });
            }
        });
    }

    /**
     * Converts the standard 50 dp banner height to pixels using the system display density,
     * truncating the result: a density of 2.0 gives 100, and 2.75 gives 137 (from 137.5).
     */
    public static int BannerHeight() {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (50 * scale);
    }

    /**
     * Each call builds a new AdView, adds it to the activity's content and repoints mAdView at it,
     * so it should run once, as AdsInitialize does.
     */
    public static void LoadBannerAd()  {
        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {

                frameLayout = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                mAdView = new AdView(activity);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(AdId_Banner);
                // The banner starts hidden so that loading never puts it on screen; only
                // ShowBanner makes it visible.
                mAdView.setVisibility(View.INVISIBLE);
                activity.addContentView(mAdView, frameLayout);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError er) {
                        Log.d(TAG, "Ads Test : Banner Ad Failed");
                        mAdView.setVisibility(View.INVISIBLE);
                        BannerLoadedFlag = false;
                        BannerVisibleFlag = false;
                        mAdView.loadAd(new AdRequest.Builder().build());
                    }


                    @Override
                    public void onAdLoaded() {
                        Log.d(TAG, "Ads Test : Banner Ad Loaded" + mAdView.getResponseInfo().getMediationAdapterClassName());
                        // Loading does not change visibility; the banner stays hidden until
                        // ShowBanner runs.
                        BannerLoadedFlag = true;
                    }


                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "Ads Test : Banner Ad Clicked");
                    }


                    @Override
                    public void onAdClosed() {
                        Log.d(TAG, "Ads Test : Banner Ad Closed");

                    }


                    @Override
                    public void onAdOpened() {
                        Log.d(TAG, "Ads Test : Banner Ad Opned");

                    }
                });
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        });
    }

    public static boolean BannerLoadStatus()
    {
        return BannerLoadedFlag;
    }

    public static boolean BannerVisibility()
    {
        return BannerVisibleFlag;
    }

    /**
     * The visibility change and the flag update happen in ShowBannerRunnable on the UI thread.
     */
    public static void ShowBanner() {
        activity.runOnUiThread(new ShowBannerRunnable());
    }

    /**
     * The view is only made invisible, not removed, so a later ShowBanner can reveal it again
     * without a new load.
     */
    public static void HideBanner() {
        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                mAdView.setVisibility(View.INVISIBLE);
                BannerVisibleFlag = false;
            }
        });
    }

    /**
     * The result arrives only through the load callback; IsInterstitalLoaded stays false until
     * onAdLoaded stores the ad.
     */
    public static void LoadInterstitialAd(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(activity, AdId_Interstitial, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The ad is stored before its full-screen callback is attached, so
                                // ShowInterstitialAdRunnable can find it as soon as the flag is
                                // set.
                                mInterstitialAd = interstitialAd;
                                Log.d(TAG, "Ads Test : Interstitial Ad Loaded" + mInterstitialAd.getResponseInfo().getMediationAdapterClassName());
                                InterstitialLoadedFlag = true;
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(TAG, "Ads Test : Interstitial Ad Dismissed");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d(TAG, "Ads Test : Interstitial Ad Failed to Show");
                                        // After a failed show the ad is dropped and a new one is
                                        // requested, so callers see the interstitial as not loaded
                                        // until the replacement arrives.
                                        mInterstitialAd = null;
                                        InterstitialLoadedFlag = false;
                                        LoadInterstitialAd();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // The ad is cleared when it appears rather than when it is
                                        // dismissed, so it cannot be shown twice, and its
                                        // replacement loads while this one is still on screen.
                                        mInterstitialAd = null;
                                        InterstitialLoadedFlag = false;
                                        Log.d(TAG, "Ads Test : Interstitial Ad Shown");
                                        LoadInterstitialAd();
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A load failure clears the state and requests again straight
                                // away.
                                mInterstitialAd = null;
                                InterstitialLoadedFlag = false;
                                Log.d(TAG, "Ads Test : Interstitial Ad Failde to load" + loadAdError.getMessage());
                                LoadInterstitialAd();
                            }
                        });
            }
        });
    }

    public static boolean IsInterstitalLoaded(){
        return InterstitialLoadedFlag;
    }

    /**
     * The null check and the show itself run in ShowInterstitialAdRunnable on the UI thread.
     */
    public static void ShowInterstitialAd() {
        activity.runOnUiThread(new ShowInterstitialAdRunnable());
    }

    /**
     * Works like LoadInterstitialAd, but this ad's state is reset on dismissal instead of on
     * display.
     */
    public static void LoadRewardedVideoAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(activity, AdId_Rewarded,
                        adRequest, new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                mRewardedAd = rewardedAd;
                                Log.d(TAG, "Ads Test : Rewarded Ad Loaded" + mRewardedAd.getResponseInfo().getMediationAdapterClassName());
                                VideoLodedFlag = true;
                                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        Log.d(TAG, "Ads Test : Rewarded Ad Dismissed");
                                        // Because the reset happens only on dismissal,
                                        // IsRewardedLoaded stays true while the rewarded ad is on
                                        // screen.
                                        mRewardedAd = null;
                                        VideoLodedFlag = false;
                                        LoadRewardedVideoAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        Log.d(TAG, "Ads Test : Rewarded Ad Failed to show");
                                        mRewardedAd = null;
                                        VideoLodedFlag = false;
                                        LoadRewardedVideoAd();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d(TAG, "Ads Test : Rewarded Ad Shown");
                                    }
                                });

                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A failed load clears any stored ad and requests a new one at
                                // once.
                                Log.d(TAG, "Ads Test : Rewarded Ad Failed" + loadAdError.getMessage());
                                mRewardedAd = null;
                                VideoLodedFlag = false;
                                LoadRewardedVideoAd();
                            }
                        });
            }
        });
    }

    /**
     * The reward itself is recorded through ISREWARDCOMPLETED by ShowRewardedAdRunnable; callers
     * collect it with ISREWARDGRANT.
     */
    public static void ShowRewardedVideoAd() {
        activity.runOnUiThread(new ShowRewardedAdRunnable());
    }

    /**
     * Only shows a toast; it does not check or reload any ad itself.
     */
    public static void ShowMessage()
    {
        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                Toast.makeText(activity, "NO VIDEO AVAILABLE, PLEASE TRY AGAIN!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static boolean IsRewardedLoaded(){
        return VideoLodedFlag;
    }


}
