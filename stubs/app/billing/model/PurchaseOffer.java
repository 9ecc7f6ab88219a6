// Stand-in for the Play Billing library's ProductDetails.OneTimePurchaseOfferDetails (the billing
// client is not served): the price as shown to the user.
package app.billing.model;

public final class PurchaseOffer {
    public final String formattedPrice;

    public PurchaseOffer(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
