// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;
    private final String type;

    SkuDetails(String sku, String price, String type) {
        this.sku = sku;
        this.price = price;
        this.type = type;
    }

    /** The price. */
    public String b() {
        return price;
    }

    /** The SKU. */
    public String c() {
        return sku;
    }

    /** The product type. */
    public String d() {
        return type;
    }
}
