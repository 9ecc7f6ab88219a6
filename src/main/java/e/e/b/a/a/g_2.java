package e.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/** AdView under its shrunk name: a(request) loadAd, a() destroy, b() pause, c() resume. */
public final class g_2 extends FrameLayout {
    public final AdView adView;

    public g_2(Context context) {
        super(context);
        adView = new AdView(context);
        addView(adView);
    }

    public void setAdUnitId(String adUnitId) {
        adView.setAdUnitId(adUnitId);
    }

    public void setAdSize(e_2 adSize) {
        adView.setAdSize(adSize.size);
    }

    public void a(d_2 request) {
        adView.loadAd(request.request);
    }

    public void a() {
        adView.destroy();
    }

    public void b() {
        adView.pause();
    }

    public void c() {
        adView.resume();
    }
}
