/*
 * Declares an abstract binding that holds five views of a detail screen, each set once by the
 * constructor. Subclasses must pass them by position: top divider, bottom divider, definition
 * text, scroll view, then lower divider.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SctDetailBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final TextView definitionText;
    public final NestedScrollView scrollView;
    public final View lowerDivider;
    public final View topDivider;

    public SctDetailBinding(Object bindingComponent, View root,View topdevider,
    View bottomDeviderView,
    TextView defText,
    NestedScrollView nestedScrollView,
    View lowerdevider) {
        super(bindingComponent, root, 0);

        this.topDivider=topdevider;
        this.bottomDivider=bottomDeviderView;
        this.definitionText =defText;
        this.scrollView=nestedScrollView;
        this.lowerDivider=lowerdevider;
    }

}
