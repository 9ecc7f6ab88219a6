/*
 * Binds the search screen made of three included layouts and no views found by id. The include
 * table places the nested bindings in slots 2 to 4 under the view at slot 1. The constructor casts
 * them into the base fields and registers each present one as a child. Every pass, pending check
 * and invalidation then goes through all three nested bindings after this binding's own flags.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;

public final class SearchLayoutBinding extends SearchBindingBase {
    public static final IncludedLayouts includes;

    static {
        // Size 5 matches the slot count given to mapBindings: root 0, container 1 and includes 2,
        // 3 and 4.
        includes = new IncludedLayouts(5);
        includes.setIncludes(1,
            new String[] {"layout_search", "layout_search_empty", "layout_search_recent"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_search, R.layout.layout_search_empty,
                R.layout.layout_search_recent});
    }

    /**
     * Starts with every bit set; invalidateAll during construction narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    public SearchLayoutBinding(View root) {
        // The null id table means every view is found by tag or through an include.
        this(root, ViewDataBinding.mapBindings(null, root, 5, includes, null));
    }

    // views holds the layout's views by binding index
    private SearchLayoutBinding(View root, Object[] views) {
        // Slot 3 becomes layoutSearch, slot 2 layoutSearchEmpty and slot 4 layoutSearchRecent. The
        // cast for each must match the binding that mapBindings built for that slot, or
        // construction throws ClassCastException.
        super(null, root,
                (SearchItemBindingBase) views[3],
                    (ListsBindingBase) views[2],
                    (ClearRecentBaseBinding) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        ((RelativeLayout) views[1]).setTag(null);

        // Each include is null-checked here, but executeBindings, hasPendingBindings and
        // invalidateAll call all three without a check, so those need every include present.
        if (layoutSearchEmpty != null) {
            setContainedBinding(layoutSearchEmpty);
        }
        if (layoutSearch != null) {
            setContainedBinding(layoutSearch);
        }
        if (layoutSearchRecent != null) {
            setContainedBinding(layoutSearchRecent);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding has nothing of its own to bind, so it only clears its flags before
            // running the children.
            this.dirtyFlags = 0;
        }
        // Each child's pass runs in turn, so one pass here brings all three included layouts up to
        // date.
        executeBindingsOn(layoutSearchEmpty);
        executeBindingsOn(layoutSearch);
        executeBindingsOn(layoutSearchRecent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any child still has it. The checks stop at the
        // first child that has pending work.
        if (layoutSearchEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchRecent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value here is 0x8; only whether it is nonzero is checked by hasPendingBindings.
            dirtyFlags = 0x8L;
        }
        // Includes are visited in the same order as in executeBindings and hasPendingBindings:
        // empty, search, recent.
        layoutSearchEmpty.invalidateAll();
        layoutSearch.invalidateAll();
        layoutSearchRecent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
