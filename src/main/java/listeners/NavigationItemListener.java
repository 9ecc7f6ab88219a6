package listeners;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.MainActivity;

/**
 * The drawer's items: each goes to its destination, then the drawer closes. Search opens the
 * search field first, as the screens' search actions do.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final MainActivity activity;

    public NavigationItemListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.navigation_search) {
            ((MaterialSearchView) activity.findViewById(R.id.search_view)).showSearch(true);
        }
        boolean handled = NavigationUI.onNavDestinationSelected(item, activity.navController);
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return handled;
    }
}
