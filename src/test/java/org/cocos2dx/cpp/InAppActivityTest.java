/*
 * Tests InAppActivity's purchase flow against a billing client whose static store is filled by
 * sell and whose answers arrive on the main looper. Each test starts the activity, drives prices,
 * purchases or restores, and compares the native callbacks that ShadowInAppActivity recorded, in
 * order.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The purchase calls that the game's C++ side makes after the start, and what they hand back to it. */
@RunWith(RobolectricTestRunner.class)
public class InAppActivityTest {
    private static final String PREFIX = "com.ab1.christmashiddenobjects.";
    private static final List<String> SKUS = Arrays.asList(
            "removeads", "fullversion", "10hints", "30hints", "75hints", "150hints", "300hints");

    /**
     * Static state outlives a test: the store, the cached product details and the record are
     * emptied before each one.
     */
    @Before
    public void emptyStore() {
        a_2.reset();
        InAppActivity.skudetails = null;
        ShadowInAppActivity.calls.clear();
    }

    /**
     * Sells the first count SKUs, the i-th at $(i+1).99; 30hints is index 3, so it sells at $4.99.
     */
    private static void sell(int count) {
        for (int i = 0; i < count; i++) {
            a_2.sell(PREFIX + SKUS.get(i), "$" + (i + 1) + ".99");
        }
    }

    private static void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the calls so far and clears the record, so the next check sees only later calls.
     */
    private static List<String> calls() {
        List<String> calls = List.copyOf(ShadowInAppActivity.calls);
        ShadowInAppActivity.calls.clear();
        return calls;
    }

    @Test
    public void setupKeepsTheSevenProductsAndReportsTheHistory() {
        sell(7);
        start();
        assertEquals(7, InAppActivity.skudetails.size());
        assertEquals(List.of("PurchaseHistory []"), calls());
    }

    @Test
    public void priceIsReturnedOnlyWhenAllSevenArePriced() {
        // Before any start the details are null. With six sold the seventh is missing, so only the
        // start after all seven are sold returns a price. A status word goes in the sku slot with
        // an empty price, hence the double space.
        assertEquals("", InAppActivity.GetPrice(PREFIX + "30hints"));
        sell(6);
        start();
        assertEquals("", InAppActivity.GetPrice(PREFIX + "30hints"));
        sell(7);
        start();
        assertEquals("$4.99", InAppActivity.GetPrice(PREFIX + "30hints"));
        assertEquals(List.of("ReturnPrice  SKU_DETAILS_EMPTY", "PurchaseHistory []",
                "ReturnPrice  NOT_ALL_PRICE_FETCHED", "PurchaseHistory []",
                "ReturnPrice $4.99 " + PREFIX + "30hints"), calls());
    }

    @Test
    public void purchaseIsConsumedWhenPaidAndReportsCancelAndFailure() {
        sell(7);
        start();
        // Drops the setup's calls.
        calls();

        a_2.answerNextPurchase(0);
        InAppActivity.PurchaseLaunch(PREFIX + "fullversion");
        idle();
        // Each launch resets the answer to the user cancelling, so this second launch cancels
        // without being told to.
        InAppActivity.PurchaseLaunch(PREFIX + "fullversion");
        idle();
        // Any code other than 0 or 1 ends as a buy error.
        a_2.answerNextPurchase(6);
        InAppActivity.PurchaseLaunch(PREFIX + "fullversion");
        idle();
        assertEquals(List.of("SuccessBuyItem " + PREFIX + "fullversion", "Cancelled", "OnBuyItemError"), calls());
    }

    @Test
    public void restoreListsWhatWasBought() {
        sell(7);
        start();
        InAppActivity.RestorePurchase();
        idle();
        a_2.answerNextPurchase(0);
        InAppActivity.PurchaseLaunch(PREFIX + "removeads");
        idle();
        // Drops the first, empty restore and the purchase's calls.
        calls();

        InAppActivity.RestorePurchase();
        idle();
        // The paid SKU is listed, since the history keeps what was paid.
        assertEquals(List.of("OnRestored [" + PREFIX + "removeads]"), calls());
    }
}
