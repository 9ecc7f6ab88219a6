/*
 * Holds a single list view for screens built around one recycler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public RecyclerBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerview) {
        // Passes 0 local observable fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerview;
    }
    public final RecyclerView recyclerView;
    public static final int layoutId = 0;
}
