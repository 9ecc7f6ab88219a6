// Stand-in for the Play Billing library's ProductDetailsResult (shrunk to t2.m_2; the billing
// client is not served): the result a and the product details b.
package t2;

import java.util.List;

public final class m_2 {
    public final i_2 a;

    public final List b;

    public m_2(i_2 billingResult, List productDetails) {
        this.a = billingResult;
        this.b = productDetails;
    }
}
