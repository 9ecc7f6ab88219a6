package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;

public final class SearchLayoutBinding extends SearchBindingBase {
    public static final androidx.activity.result.d_2 includes;

    static {
        includes = new androidx.activity.result.d_2(5);
        includes.z(
            new String[] {"layout_search", "layout_search_empty", "layout_search_recent"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_search, R.layout.layout_search_empty,
                R.layout.layout_search_recent});
    }

    public long dirtyFlags = -1L;

    public SearchLayoutBinding(View root) {
        // 5 slots: 0 and 1 are the outer layouts, and 2 to 4 are the includes. No viewIds map is
        // passed.
        this(root, ViewDataBinding.b0(root, 5, includes, null));
    }

    // views holds the layout's views by binding index
    private SearchLayoutBinding(View root, Object[] views) {
        super(null, root,
                (SearchItemBindingBase) views[3],
                    (ListsBindingBase) views[2],
                    (ClearRecentBaseBinding) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        ((RelativeLayout) views[1]).setTag(null);

        // Each include is null-checked here, but U, X and Z call all three without a check, so
        // those need every include present.
        if (layoutSearchEmpty != null) {
            layoutSearchEmpty.F = this;
        }
        if (layoutSearch != null) {
            layoutSearch.F = this;
        }
        if (layoutSearchRecent != null) {
            layoutSearchRecent.F = this;
        }
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void U() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        layoutSearchEmpty.V();
        layoutSearch.V();
        layoutSearchRecent.V();
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include reporting pending work. Later includes are not asked.
        if (layoutSearchEmpty.X()) {
            return true;
        }
        if (layoutSearch.X()) {
            return true;
        }
        if (layoutSearchRecent.X()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized(this) {
            // Replaces rather than ORs, so this binding's own pending state becomes just 0x8.
            dirtyFlags = 0x8L;
        }
        // Includes are visited in the same order as in U and X: empty, search, recent.
        layoutSearchEmpty.Z();
        layoutSearch.Z();
        layoutSearchRecent.Z();
        c0();
    }
}
