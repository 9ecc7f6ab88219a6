// Stand-in for the Play Billing library's BillingResult (shrunk to t2.i_2; the billing client is
// not served): a response code a and a debug message b.
package t2;

public final class i_2 {
    public final int a;

    public final String b;

    public i_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
