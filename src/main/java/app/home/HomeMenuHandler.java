/*
 * Kotlin one-argument function used by the home screen, with the action code deciding what invoke
 * expects and does. Action 0 takes a clicked menu item id, action 1 takes a Menu to adjust, and
 * any other action takes a PremiumStatus update. invoke casts its argument to match the action, so
 * each caller must pass the matching type. A non-null status update invalidates the options menu,
 * which asks Android to rebuild it, and the premium status is read again whenever the action 1
 * path runs.
 */
package app.home;

import android.content.Intent;
import android.view.Menu;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.PremiumViewModel;
import com.synorio.chemistry.ui.home.HomeFragment;
import com.synorio.chemistry.ui.proversion.ProVersionActivity;
import com.synorio.chemistry.ui.settings.SettingsActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import analytics.AnalyticsHelperImpl;
import app.premium.PremiumStatus;
import app.util.ViewUtils;

public final class HomeMenuHandler extends Lambda implements Function1 {
    public final int action;
    public final HomeFragment fragment;

    public HomeMenuHandler(HomeFragment fragment, int action) {
        // Arity 1 matches Function1's single parameter.
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object i) {
        Unit unit = Unit.INSTANCE;
        switch (action){
            case 0:
                // For action 0 the argument is a menu item id boxed as a Number.
                switch (((Number) i).intValue()) {
                    case R.id.nav_search:
                        // The search view is looked up in the hosting activity and opened before
                        // navigating, so the activity's layout must contain R.id.search_view.
                        MaterialSearchView searchView = fragment.requireActivity().findViewById(R.id.search_view);
                        searchView.showSearch(true);
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_home_to_navigation_search, null);
                        break;
                    case R.id.nav_share:
                        ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackInteractingEvent("Menu");
                        ViewUtils.shareApp(fragment.requireContext());
                        break;
                    case R.id.nav_rate:
                        ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackEvent("Menu");
                        ViewUtils.openLink(fragment.requireContext(),fragment.getString(R.string.app_playstore_link));
                        break;
                    case R.id.nav_home_set: {
                        Intent intent = new Intent(fragment.requireContext(), SettingsActivity.class);
                        fragment.startActivity(intent);
                        break;
                    }
                    case R.id.nav_home_remove_ad: {
                        Intent intent = new Intent(fragment.requireContext(), ProVersionActivity.class);
                        ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackProVersionEvent("Menu");
                        fragment.startActivity(intent);
                        break;
                    }
                    default:
                        // Unknown ids return null instead of Unit, and this is the only path that
                        // does. A caller can use that to tell handled items from others.
                        return null;
                }
                return unit;

            case 1:
                Menu menu = (Menu) i;
                // No status yet (null) leaves the item's visibility unchanged.
                Object e = ((PremiumViewModel) fragment.viewModel.getValue()).premiumStatus.getValue();
                PremiumStatus status = (PremiumStatus) e;
                if (status != null) {
                    // The remove-ads item is hidden for pro users and shown otherwise.
                    menu.findItem(R.id.nav_home_remove_ad).setVisible(!status.isPro);
                }
                break;
            default:
                PremiumStatus it = (PremiumStatus) i;
                // A null status is ignored, and any real status makes Android rebuild the options
                // menu.
                if (it != null) {
                    fragment.requireActivity().invalidateOptionsMenu();
                }
                break;
        }
        return unit;
    }


}
