// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package k1;

import com.android.billingclient.api.d_2;

/** Hears the billing connection: set up, or lost. */
public interface b_2 {
    void a(d_2 billingResult);

    void b();
}
