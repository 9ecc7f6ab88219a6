// Stand-in for the Play Billing library's ProductDetails (also shrunk to t2.l_2; the billing
// client is not served): product id c and its one-time offer. The billing stand-in reports none.
package app.billing.model;

public final class ProductInfo {
    public final String c;

    public final PurchaseOffer offer;

    public ProductInfo(String productId, PurchaseOffer offer) {
        this.c = productId;
        this.offer = offer;
    }

    public PurchaseOffer offerDetails() {
        return offer;
    }
}
