/*
 * Robolectric shadow of InAppActivity. It replaces the native callbacks with static methods that
 * each add one line to a shared list, in call order. A line is the callback's short name, then its
 * arguments, with lists in ArrayList's bracket form.
 */
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** The game's C++ side in tests: records what InAppActivity's native callbacks would hand it. */
@Implements(InAppActivity.class)
public class ShadowInAppActivity {
    /**
     * Static and never cleared here, so each test clears it first or sees earlier tests' calls.
     */
    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void nativeCallBackPurchaseHistory(ArrayList<String> skus) {
        calls.add("PurchaseHistory " + skus);
    }

    @Implementation
    protected static void nativeCallBackReturnPrice(String price, String sku) {
        calls.add("ReturnPrice " + price + " " + sku);
    }

    @Implementation
    protected static void nativeCallBackSuccessBuyItem(String sku) {
        calls.add("SuccessBuyItem " + sku);
    }

    @Implementation
    protected static void nativeCallBackOnBuyItemError() {
        calls.add("OnBuyItemError");
    }

    @Implementation
    protected static void nativeCallBackOnRestoreError() {
        calls.add("OnRestoreError");
    }

    @Implementation
    protected static void nativeCallBackCancelled() {
        calls.add("Cancelled");
    }

    @Implementation
    protected static void nativeCallBackOnRestored(ArrayList<String> skus) {
        calls.add("OnRestored " + skus);
    }
}
