package e.e.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/** AdSize under its shrunk name; a(context, width) is getCurrentOrientationAnchoredAdaptiveBannerAdSize. */
public final class e_2 {
    public final AdSize size;

    e_2(AdSize size) {
        this.size = size;
    }

    public static e_2 a(Context context, int width) {
        return new e_2(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width));
    }
}
