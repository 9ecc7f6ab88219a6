package mainscreen;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

/** Back closes the drawer while it is open: the back callback is enabled only then. */
public final class DrawerToggle extends DrawerLayout.SimpleDrawerListener {
    public final OnBackPressedCallback callback;

    public DrawerToggle(OnBackPressedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        callback.setEnabled(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        callback.setEnabled(false);
    }
}
