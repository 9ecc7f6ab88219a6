/*
 * Holds the icon and label views of a search row, set once by a subclass constructor from the
 * inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchItemBindingBase extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public SearchItemBindingBase(Object _bindingComponent, View _root, ImageView icon, TextView label) {
        // Passes 0 local observable fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }
}
