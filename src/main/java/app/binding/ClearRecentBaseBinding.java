/*
 * Abstract binding base that holds a clear button and a recent-items container in public final
 * fields, each set once in the constructor from views a subclass supplies; it observes no fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ClearRecentBaseBinding extends ViewDataBinding {
    public final android.widget.ImageButton clear;
    public final android.widget.LinearLayout recentList;

    public ClearRecentBaseBinding(Object bindingComponent, android.view.View root
        , android.widget.ImageButton clear
        , android.widget.LinearLayout recentList
    ) {
        super(bindingComponent, root, 0);
        this.clear = clear;
        this.recentList = recentList;
    }
}
