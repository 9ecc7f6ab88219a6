/*
 * Holds the drawer, its navigation panel and the toolbar of the main screen as final fields. A
 * subclass constructor resolves these views and passes them in once.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBindingBase extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final Toolbar toolbar;
    public DrawerBindingBase(Object _bindingComponent, View _root, DrawerLayout drawerLayout, NavigationView navigationView, Toolbar toolbar) {
        // Passes 0 local observable fields, since this screen observes nothing.
        super(_bindingComponent, _root, 0);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
