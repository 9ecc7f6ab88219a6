// Stand-in for the Play Billing client's queryPurchasesAsync task (shrunk to t2.v_2; the billing
// client is not served): hands the purchases the client holds (all of type
// inapp) to the listener.
package t2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import c9.c_2;

public final class v_2 implements Callable<Object> {
    public final b_2 client;

    public final c_2 listener;

    public v_2(b_2 client, String productType, c_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<Purchase> owned;
        synchronized (client.purchases) {
            owned = new ArrayList<>(client.purchases);
        }
        listener.x(s_2.OK, owned);
        return null;
    }
}
