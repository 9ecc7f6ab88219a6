/*
 * Holds the three nested bindings of a search screen's included layouts. A subclass resolves them
 * from the include slots and passes them in once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBindingBase extends ViewDataBinding {
    public SearchBindingBase(Object _bindingComponent, View _root, final SearchItemBindingBase layoutSearch,
                                final ListsBindingBase layoutSearchEmpty, final ClearRecentBaseBinding layoutSearchRecent) {
        // The 3 is passed to ViewDataBinding as its count of local observable fields.
        super(_bindingComponent, _root, 3);
        this.layoutSearch = layoutSearch;
        this.layoutSearchEmpty = layoutSearchEmpty;
        this.layoutSearchRecent = layoutSearchRecent;
    }
    public final SearchItemBindingBase layoutSearch;
    public final ListsBindingBase layoutSearchEmpty;
    public final ClearRecentBaseBinding layoutSearchRecent;
    /**
     * A fixed 0 with no other use in this class.
     */
    public static final int layoutId = 0;
}
