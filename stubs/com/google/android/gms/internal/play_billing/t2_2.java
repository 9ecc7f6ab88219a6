// Stand-in for the Play Billing library's immutable list helper (shrunk to
// com.google.android.gms.internal.play_billing.t2_2; the billing client is not served).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class t2_2 {
    public static final List t = Collections.emptyList();

    /** An unmodifiable copy of list. */
    public static List t(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
