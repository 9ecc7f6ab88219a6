/*
 * Holds the state behind the pro-version screen: two holders for purchase results and error
 * messages, the user stream from UserRepository exposed as LiveData, and a price string. The price
 * is read once from BillingRepository's product details when the view model is built.
 */
package com.synorio.chemistry.ui.proversion;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.synorio.chemistry.billing.BillingRepository;

import analytics.AnalyticsHelper;
import app.billing.model.ProductInfo;
import app.billing.model.PurchaseOffer;
import checks.KotlinChecks;
import repository.UserRepository;

public final class ProVersionViewModel extends ViewModel {
    public final BillingRepository billingRepository;
    public final AnalyticsHelper analyticsHelper;

    /**
     * Created without a value, so observers receive nothing until a value is set.
     */
    public final MutableLiveData purchaseResult;

    public final MutableLiveData errorMessage;

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    public final LiveData userLiveData;

    /**
     * Computed once in the constructor, so a later change in product details is not reflected
     * here.
     */
    public final String priceText;

    public ProVersionViewModel(final BillingRepository billingRepository, final AnalyticsHelper analyticsHelper, final UserRepository userRepository) {
        super();
        KotlinChecks.checkNotNullParameter(billingRepository, "billingRepository");
        KotlinChecks.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        KotlinChecks.checkNotNullParameter(userRepository, "userRepository");
        this.billingRepository = billingRepository;
        this.analyticsHelper = analyticsHelper;
        this.purchaseResult = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.userLiveData = FlowLiveDataConversions.asLiveData(userRepository.getUserFlow());
        final ProductInfo productDetails = billingRepository.getProductDetails();
        PurchaseOffer offer;
        String price;
        // Any missing link ends at the fallback below: no product details, no offer, or an offer
        // whose formattedPrice is null. For example, details whose offer has a null price still
        // give "$0.99".
        if (productDetails != null && (offer = productDetails.offerDetails()) != null) {
            price = offer.formattedPrice;
        }
        else {
            price = null;
        }
        if (price == null) {
            price = "$0.99";
        }
        this.priceText = price;
    }
}
