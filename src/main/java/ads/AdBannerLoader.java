package ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.synorio.chemistry.R;

/**
 * The banner of a detail screen: loadBanner() puts an adaptive banner as wide as the screen into
 * the screen's ad container (ad_view_container). The premium callback calls it for unpaid users.
 */
public final class AdBannerLoader {
    public final Activity activity;
    public final FrameLayout adViewContainer;
    public AdView adView;

    public AdBannerLoader(Activity activity, FrameLayout adViewContainer) {
        this.activity = activity;
        this.adViewContainer = adViewContainer;
    }

    // removeAllViews keeps repeat calls from stacking banners.
    public final void loadBanner() {
        adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.unit_id_banner));
        adViewContainer.removeAllViews();
        adViewContainer.addView(adView);

        // Adaptive sizes take the width in dp.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
