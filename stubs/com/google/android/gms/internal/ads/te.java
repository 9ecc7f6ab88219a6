// Stand-in for the Play Billing library's QueryProductDetailsParams.Product.Builder (shrunk to
// com.google.android.gms.internal.ads.te; the billing client is not served): product id s,
// product type t.
package com.google.android.gms.internal.ads;

public final class te {
    public String s;

    public String t;

    public te(int kind) {
    }
}
