// Stand-in for Google Play Billing under the shrunk names that InAppActivity calls.
package k1;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.d_2;

import java.util.List;

/** Hears the purchase history. */
public interface e_2 {
    void a(d_2 billingResult, List<PurchaseHistoryRecord> records);
}
