package app.scientist;

import android.widget.FrameLayout;

import com.synorio.chemistry.ui.scientist.ScientistViewActivity;

import ads.AdBannerLoader;
import ads.AdLoader;
import app.binding.ContentBindingBase;
import checks.KotlinChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily creates the ad helpers of ScientistViewActivity: kind 0 the banner loader in the binding's
 * ad container (the binding must be set), any other kind the AdLoader.
 */
public final class AdLoaderFactory extends Lambda implements Function0 {
    public final ScientistViewActivity activity;
    public final int kind;

    public AdLoaderFactory(ScientistViewActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContentBindingBase binding = this.activity.binding;
                if (binding != null) {
                    FrameLayout adViewContainer = binding.frameLayout;
                    return new AdBannerLoader(this.activity, adViewContainer);
                }
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                return new AdLoader(this.activity);
        }
    }
}
