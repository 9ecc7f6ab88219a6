package e.e.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/** InterstitialAd under its shrunk name: a(unitId) setAdUnitId, a(request) loadAd, a() show. */
public final class j {
    public final InterstitialAd interstitialAd;

    public j(Context context) {
        interstitialAd = new InterstitialAd(context);
    }

    public void a(String adUnitId) {
        interstitialAd.setAdUnitId(adUnitId);
    }

    public void a(d_2 request) {
        interstitialAd.loadAd(request.request);
    }

    public void a() {
        interstitialAd.show();
    }
}
