// Stand-in for the Play Billing library's PurchasesResult (shrunk to t2.n_2; the billing client
// is not served): the result a and the purchases b.
package t2;

import java.util.List;

public final class n_2 {
    public final i_2 a;

    public final List b;

    public n_2(i_2 billingResult, List purchases) {
        this.a = billingResult;
        this.b = purchases;
    }
}
