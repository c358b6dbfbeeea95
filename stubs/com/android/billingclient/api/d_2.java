// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package com.android.billingclient.api;

/** A billing result. */
public class d_2 {
    private final int responseCode;

    public d_2(int responseCode) {
        this.responseCode = responseCode;
    }

    /** The response code: 0 OK, 1 the user cancelled. */
    public int a() {
        return responseCode;
    }
}
