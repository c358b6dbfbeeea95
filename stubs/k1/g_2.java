// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package k1;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.d_2;

import java.util.List;

/** Hears the product details. */
public interface g_2 {
    void a(d_2 billingResult, List<SkuDetails> details);
}
