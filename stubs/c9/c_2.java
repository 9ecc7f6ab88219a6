// Stand-in for the billing-ktx queryPurchases callback (shrunk to c9.c_2; the billing client is
// not served): x hands the purchases result to the waiting coroutine.
package c9;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

import t2.i_2;
import t2.n_2;

public final class c_2 {
    public final CompletableDeferred<n_2> deferred;

    public c_2(int kind, CompletableDeferred<n_2> deferred) {
        this.deferred = deferred;
    }

    public void x(i_2 billingResult, List purchases) {
        deferred.complete(new n_2(billingResult, purchases));
    }
}
