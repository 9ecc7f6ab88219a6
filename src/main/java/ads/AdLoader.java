package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.synorio.chemistry.R;

/**
 * The interstitial shown when the user leaves a detail screen (back or up). load() is called by
 * the premium callback for unpaid users only, so show() shows nothing to a pro user or before the
 * premium status has arrived.
 */
public final class AdLoader {
    public final Activity activity;
    public InterstitialAd interstitialAd;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    public final void load() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.unit_id_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public final void show() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
