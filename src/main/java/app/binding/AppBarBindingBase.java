/*
 * Holds the views of a collapsing app bar screen as final fields. A subclass constructor resolves
 * them from the inflated layout and passes them in once, so code that only needs these views can
 * use this type instead of the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final DetailBaseBinding includedElement;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public AppBarBindingBase(Object _bindingComponent, View _root, FrameLayout frameLayout, ImageView imageView, DetailBaseBinding includedElement, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar) {
        // The 1 is passed to ViewDataBinding as its count of local observable fields.
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.includedElement = includedElement;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
    }
}
