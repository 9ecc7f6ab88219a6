// Stand-in for the Play Billing library's acknowledge-purchase parameters (shrunk to p5.d_2; the
// billing client is not served): the purchase token a.
package p5;

public final class d_2 {
    public String a;

    public d_2(int kind) {
    }
}
