/*
 * Runs on a Robolectric ComponentActivity. A premium-status value flows through CallbackObserver
 * into PremiumCallback, and that value decides whether a banner is added to the container and an
 * interstitial is loaded.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import app.premium.PremiumStatus;
import callbacks.PremiumCallback;
import com.google.android.gms.ads.AdView;
import kotlin.Lazy;
import kotlin.LazyKt;
import observers.CallbackObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A detail screen's ad wiring on a plain activity: premium status -> banner and leave interstitial. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdHelpersTest {
    private FrameLayout container;
    /**
     * Kept so the tests read the same lazily built AdLoader that the callback uses.
     */
    private Lazy adLoaderLazy;
    private final MutableLiveData<PremiumStatus> premiumStatus = new MutableLiveData<>();

    @Before
    public void setUp() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        Lazy bannerLazy = LazyKt.lazy(() -> new AdBannerLoader(activity, container));
        adLoaderLazy = LazyKt.lazy(() -> new AdLoader(activity));
        // The activity is already set up and active, so each setValue below reaches the observer
        // at once on the main thread.
        premiumStatus.observe(activity, new CallbackObserver(0, new PremiumCallback(bannerLazy, adLoaderLazy)));
    }

    @Test
    public void unpaidUserGetsBannerAndInterstitialOnLeave() {
        premiumStatus.setValue(new PremiumStatus(false));

        // The banner is expected as the container's first child, and its own first child as a
        // TextView reading Ad.
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        AdLoader adLoader = (AdLoader) adLoaderLazy.getValue();
        assertTrue(adLoader.interstitialAd.isLoaded());
        // Showing uses up the loaded interstitial, so it is no longer loaded afterwards.
        adLoader.show();
        assertFalse(adLoader.interstitialAd.isLoaded());
    }

    @Test
    public void proUserGetsNeither() {
        premiumStatus.setValue(new PremiumStatus(true));

        assertEquals(0, container.getChildCount());
        AdLoader adLoader = (AdLoader) adLoaderLazy.getValue();
        adLoader.show();
        // For a pro user no interstitial is created, and show() still returns without one.
        assertNull(adLoader.interstitialAd);
    }
}
