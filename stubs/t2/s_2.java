// Stand-in for the Play Billing library's table of billing results (shrunk to t2.s_2; the billing
// client is not served).
package t2;

public final class s_2 {
    public static final i_2 OK = new i_2(0, "");

    public static final i_2 BILLING_UNAVAILABLE = new i_2(3, "Billing service unavailable on device.");

    public static final i_2 SERVICE_TIMEOUT = new i_2(-3, "Timeout communicating with service.");

    public static final i_2 ITEM_NOT_OWNED = new i_2(5, "Item is not owned by the user.");

    /** The client is not ready. */
    public static final i_2 j = new i_2(-1, "Service connection is disconnected.");

    /** No product type was given. */
    public static final i_2 e = new i_2(5, "Product type must be set.");
}
