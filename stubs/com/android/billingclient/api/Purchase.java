// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String token;
    private final String sku;

    Purchase(String token, String sku) {
        this.token = token;
        this.sku = sku;
    }

    /** The purchase token. */
    public String b() {
        return token;
    }

    /** The SKUs bought. */
    public ArrayList<String> d() {
        return new ArrayList<>(Collections.singletonList(sku));
    }
}
