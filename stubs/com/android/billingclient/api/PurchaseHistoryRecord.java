// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class PurchaseHistoryRecord {
    private final String sku;

    PurchaseHistoryRecord(String sku) {
        this.sku = sku;
    }

    /** The SKUs bought. */
    public ArrayList<String> d() {
        return new ArrayList<>(Collections.singletonList(sku));
    }
}
