// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package k1;

/** Hears a consumption's result, with the purchase token. */
public interface d_2 {
    void a(com.android.billingclient.api.d_2 billingResult, String token);
}
