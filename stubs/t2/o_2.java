// Stand-in for the Play Billing library's QueryProductDetailsParams.Product (shrunk to t2.o_2; the
// billing client is not served): product id a, product type b.
package t2;

import com.google.android.gms.internal.ads.te;

public final class o_2 {
    public final String a;

    public final String b;

    public o_2(te builder) {
        this.a = builder.s;
        this.b = builder.t;
    }
}
