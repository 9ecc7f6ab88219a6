package callbacks;

import ads.AdBannerLoader;
import ads.AdLoader;
import app.premium.PremiumStatus;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The premium status handler of the detail screens, given the screen's two ad lazies: an unpaid
 * user gets the banner in the ad container and the interstitial loaded for leaving; a pro user
 * neither.
 */
public final class PremiumCallback extends Lambda implements Function1 {
    public final Lazy bannerLazy;
    public final Lazy adLoaderLazy;

    public PremiumCallback(Lazy bannerLazy, Lazy adLoaderLazy) {
        super(1);
        this.bannerLazy = bannerLazy;
        this.adLoaderLazy = adLoaderLazy;
    }

    @Override
    public final Object invoke(Object status) {
        if (!((PremiumStatus) status).isPro) {
            ((AdBannerLoader) bannerLazy.getValue()).loadBanner();
            ((AdLoader) adLoaderLazy.getValue()).load();
        }
        return Unit.INSTANCE;
    }
}
