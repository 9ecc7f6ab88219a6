// Stand-in for the Play Billing library's empty immutable list (shrunk to
// com.google.android.gms.internal.play_billing.b_2; the billing client is not served).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List w = Collections.emptyList();
}
