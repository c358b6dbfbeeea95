// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import k1.b_2;
import k1.f_2;
import k1.g_2;

/**
 * The billing client. It answers unpaid: it sells only what a test's own call lists with {@link #sell},
 * and a purchase flow ends as the user cancelling it unless a test's own call has set another outcome
 * for it with {@link #answerNextPurchase}. Its answers come on the main looper.
 */
public class a_2 {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;

    private static final Map<String, String> prices = new LinkedHashMap<>();
    private static final List<PurchaseHistoryRecord> history = new ArrayList<>();
    private static final Set<String> unconsumedTokens = new HashSet<>();
    private static int nextPurchaseResult = USER_CANCELED;

    private final f_2 purchasesUpdatedListener;

    private a_2(f_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test control: the store sells this SKU at this price. */
    public static void sell(String sku, String price) {
        prices.put(sku, price);
    }

    /** Test control: the next purchase flow ends with this response code (0 paid) instead of the user cancelling. */
    public static void answerNextPurchase(int responseCode) {
        nextPurchaseResult = responseCode;
    }

    /** Test control: an empty store, with nothing bought. */
    public static void reset() {
        prices.clear();
        history.clear();
        unconsumedTokens.clear();
        nextPurchaseResult = USER_CANCELED;
    }

    public static Builder c(Context context) {
        return new Builder();
    }

    public static class Builder {
        private f_2 listener;

        public Builder c(f_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Enables pending purchases. */
        public Builder b() {
            return this;
        }

        public a_2 a() {
            return new a_2(listener);
        }
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Connects to the billing service. */
    public void f(b_2 listener) {
        post(() -> listener.a(new d_2(OK)));
    }

    /** Answers the details of the products named in the params that the store sells. */
    public void e(e_2 params, g_2 listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            if (prices.containsKey(sku)) {
                details.add(new SkuDetails(sku, prices.get(sku), params.type));
            }
        }
        post(() -> listener.a(new d_2(OK), details));
    }

    /** Launches the purchase flow; its outcome goes to the purchases-updated listener. */
    public d_2 b(Activity activity, c_2 params) {
        d_2 outcome = new d_2(nextPurchaseResult);
        nextPurchaseResult = USER_CANCELED;
        List<Purchase> purchases = new ArrayList<>();
        if (outcome.a() == OK) {
            String sku = params.skuDetails.c();
            Purchase purchase = new Purchase(UUID.randomUUID().toString(), sku);
            unconsumedTokens.add(purchase.b());
            history.add(new PurchaseHistoryRecord(sku));
            purchases.add(purchase);
        }
        post(() -> purchasesUpdatedListener.a(outcome, purchases));
        return new d_2(OK);
    }

    /** Consumes a purchase by its token. */
    public void a(k1.c_2 params, k1.d_2 listener) {
        d_2 result = new d_2(unconsumedTokens.remove(params.token) ? OK : ITEM_NOT_OWNED);
        post(() -> listener.a(result, params.token));
    }

    /** Answers the purchase history: what was paid. */
    public void d(String type, k1.e_2 listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>(history);
        post(() -> listener.a(new d_2(OK), records));
    }
}
