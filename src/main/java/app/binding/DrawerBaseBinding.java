/*
 * Abstract binding base for a drawer screen that stores the drawer layout, app bar, collapsing
 * toolbar, floating button, side list and its title, an ad container, and a nested
 * TopicsContentBinding for included content. Concrete subclasses map the views and pass them in;
 * this class only holds them.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class DrawerBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adViewContainer;
    /**
     * contentTopics is a child binding object, not a view, so its views are reached through it.
     */
    public final app.binding.TopicsContentBinding contentTopics;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton topicFab;
    public final android.widget.ImageView topicIcon;
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    public final android.widget.ListView topSideList;
    public final android.widget.TextView topSideTitle;
    public final com.google.android.material.appbar.AppBarLayout topicAppbar;

    public DrawerBaseBinding(Object bindingComponent, android.view.View root
        , android.widget.FrameLayout adViewContainer
        , app.binding.TopicsContentBinding contentTopics
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton topicFab
        , android.widget.ImageView topicIcon
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.ListView topSideList
        , android.widget.TextView topSideTitle
        , com.google.android.material.appbar.AppBarLayout topicAppbar
    ) {
        // Reserves one observable local field slot, where the other base classes here pass zero.
        super(bindingComponent, root, 1);
        this.adViewContainer = adViewContainer;
        this.contentTopics = contentTopics;
        // The drawerLayout is the same view as the root in TopicsActivityBinding, where it comes from
        // slot 0.
        this.drawerLayout = drawerLayout;
        this.topicFab = topicFab;
        this.topicIcon = topicIcon;
        this.toolbarLayout = toolbarLayout;
        this.topSideList = topSideList;
        this.topSideTitle = topSideTitle;
        this.topicAppbar = topicAppbar;
    }
}
