// Stand-in for the Play Billing client's log-event builders (shrunk into com.bumptech.glide.c_2;
// the billing client is not served): B describes a call, t a failed call.
package com.bumptech.glide;

import t2.i_2;

public final class c_2 {
    public static String B(int apiCall) {
        return "billing call " + apiCall;
    }

    public static String t(int reason, int apiCall, i_2 billingResult) {
        return "billing call " + apiCall + " failed (" + reason + "): " + billingResult;
    }
}
