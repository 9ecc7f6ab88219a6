// Stand-in for the Play Billing library's ProductDetailsResponseListener (the billing client is
// not served): the answer to t2.b_2.queryProductDetailsAsync.
package com.android.billingclient.api;

import java.util.List;

import app.billing.model.ProductInfo;

import t2.i_2;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(i_2 billingResult, List<ProductInfo> productDetails);
}
