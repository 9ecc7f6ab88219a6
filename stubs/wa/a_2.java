// Stand-in for the logging calls in BillingRepository whose messages the shrinker dropped
// (shrunk to wa.a_2): they log nothing.
package wa;

public final class a_2 {
    public static void a(Object[] args) {
    }

    public static void a() {
    }

    public static void b() {
    }

    public static void c(Object[] args) {
    }
}
