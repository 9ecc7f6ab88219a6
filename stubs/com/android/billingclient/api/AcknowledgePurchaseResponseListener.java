// Stand-in for the Play Billing library's AcknowledgePurchaseResponseListener (the billing client
// is not served): the answer to t2.b_2.acknowledgePurchase.
package com.android.billingclient.api;

import t2.i_2;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(i_2 billingResult);
}
