package e.e.b.a.a;

import com.google.android.gms.ads.AdRequest;

/** AdRequest under its shrunk name; d_2.a is its Builder, a() is build(). */
public final class d_2 {
    public final AdRequest request;

    d_2(AdRequest request) {
        this.request = request;
    }

    public static final class a {
        public d_2 a() {
            return new d_2(new AdRequest.Builder().build());
        }
    }
}
