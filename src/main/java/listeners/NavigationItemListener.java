package listeners;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.synorio.chemistry.ui.MainActivity;

/** The drawer's items: each goes to its destination, then the drawer closes. */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final MainActivity activity;

    public NavigationItemListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        boolean handled = NavigationUI.onNavDestinationSelected(item, activity.navController);
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return handled;
    }
}
