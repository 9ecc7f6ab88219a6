// Stand-in for the Play Billing client's queryPurchases timeout (shrunk into
// androidx.appcompat.widget.j_2; the billing client is not served): answers SERVICE_TIMEOUT with
// no purchases.
package androidx.appcompat.widget;

import com.google.android.gms.internal.play_billing.b_2;

import c9.c_2;

import t2.s_2;

public final class j_2 implements Runnable {
    public final t2.b_2 client;

    public final c_2 listener;

    public j_2(t2.b_2 client, c_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.f.I(com.bumptech.glide.c_2.t(24, 9, s_2.SERVICE_TIMEOUT));
        listener.x(s_2.SERVICE_TIMEOUT, b_2.w);
    }
}
