// Stand-in for the Play Billing library's QueryProductDetailsParams (shrunk to app.util.r0_2; the
// billing client is not served): the product list t.
package app.util;

import java.util.List;

public final class r0_2 {
    public List t;

    public r0_2(Object unused) {
    }
}
