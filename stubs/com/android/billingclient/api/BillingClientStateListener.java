// Stand-in for the Play Billing library's BillingClientStateListener (the billing client is not
// served): told how t2.b_2.startConnection ended.
package com.android.billingclient.api;

import t2.i_2;

public interface BillingClientStateListener {
    void onBillingSetupFinished(i_2 billingResult);
}
