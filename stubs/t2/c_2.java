// Stand-in for the Play Billing library's PurchasesUpdatedListener (shrunk to t2.c_2; the billing
// client is not served).
package t2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface c_2 {
    void onPurchasesUpdated(i_2 billingResult, List<Purchase> purchases);
}
