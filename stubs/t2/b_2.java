// Stand-in for the Play Billing client (BillingClientImpl, shrunk to t2.b_2; the billing client is
// not served). It never reaches a store and answers unpaid: not ready, no purchases, no product
// details. startConnection reports BILLING_UNAVAILABLE (3).
//
// TEST HOOK: reportPurchaseForTest(purchase) is the only way to get a purchase. It plays the store
// side of a finished purchase flow: the client becomes ready, owns that purchase (queryPurchases
// returns it, acknowledgePurchase accepts its token) and hands it to the PurchasesUpdatedListener
// with OK. Only tests call it.
package t2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import p5.d_2;

import app.billing.model.ProductInfo;
import app.util.r0_2;

public class b_2 {
    /** Connection state: 0 disconnected, 2 connected, 3 closed. */
    public volatile int a;

    public final c_2 b;

    public final Receivers d = new Receivers();

    public final Context e;

    public final Logger f = new Logger();

    /** The bound billing service; the stand-in never binds one. */
    public Object g;

    public Connection h;

    public ExecutorService t;

    /** The purchases the store holds for this user: only reportPurchaseForTest adds one. */
    public final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());

    public b_2(Context context, c_2 purchasesUpdatedListener) {
        this.e = context;
        this.b = purchasesUpdatedListener;
    }

    /** isReady. */
    public boolean a() {
        return a == 2;
    }

    /** The handler that runs timeouts. */
    public Handler c() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result for a call the service could not take. */
    public i_2 d() {
        return s_2.j;
    }

    /** Runs task on the client's executor; onTimeout runs if it has not finished in time. */
    public Future<?> f(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        ExecutorService executor = t;
        if (executor == null) {
            return null;
        }
        Future<?> future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(a() ? s_2.OK : s_2.BILLING_UNAVAILABLE);
    }

    public void acknowledgePurchase(d_2 params, AcknowledgePurchaseResponseListener listener) {
        if (!a()) {
            listener.onAcknowledgePurchaseResponse(s_2.j);
            return;
        }
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.a)) {
                    listener.onAcknowledgePurchaseResponse(s_2.OK);
                    return;
                }
            }
        }
        listener.onAcknowledgePurchaseResponse(s_2.ITEM_NOT_OWNED);
    }

    /** The stand-in has no store screen to open: never a purchase (not ready: j). */
    public i_2 launchBillingFlow(Activity activity, ProductInfo productDetails) {
        return a() ? s_2.BILLING_UNAVAILABLE : s_2.j;
    }

    /** The stand-in knows no products: an empty list (OK when ready). */
    public void queryProductDetailsAsync(r0_2 params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(a() ? s_2.OK : s_2.j, new ArrayList<>());
    }

    /** Test hook (see the top of the file): the store reports this finished purchase. */
    public void reportPurchaseForTest(Purchase purchase) {
        if (!a()) {
            t = Executors.newSingleThreadExecutor();
            h = new Connection();
            a = 2;
        }
        purchases.add(purchase);
        List<Purchase> update = new ArrayList<>();
        update.add(purchase);
        b.onPurchasesUpdated(s_2.OK, update);
    }

    /** The billing logger: I logs a failed call, J a call. */
    public static final class Logger {
        public void I(Object event) {
            Log.w("BillingClient", String.valueOf(event));
        }

        public void J(Object event) {
            Log.d("BillingClient", String.valueOf(event));
        }
    }

    /** The client's broadcast receivers: L unregisters them (the stand-in registers none). */
    public static final class Receivers {
        public void L() {
        }
    }

    /** The service connection: u is the setup listener, t whether the connection was dropped. */
    public static final class Connection implements ServiceConnection {
        public final Object s = new Object();

        public Object u;

        public boolean t;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
