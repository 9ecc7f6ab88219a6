package b.a.a.a;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** MobileAds under its shrunk name: a(context, listener) is initialize. */
public final class a {
    public static void a(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }
}
