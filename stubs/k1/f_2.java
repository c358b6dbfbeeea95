// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package k1;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;

import java.util.List;

/** Hears a purchase flow's outcome. */
public interface f_2 {
    void a(d_2 billingResult, List<Purchase> purchases);
}
