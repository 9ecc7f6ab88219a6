/*
 * Binds a scientist content screen whose only data-bound part is an included detail layout. The
 * static tables tell mapBindings where each view sits. The constructor casts the resulting array
 * into the base fields and registers the nested binding. Each pass then clears this binding's
 * flags and runs the nested binding's pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;

public final class ContentScientistBinding extends ContentBindingBase {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Size 8 matches the slot count given to mapBindings. The include lives inside the view at
        // index 1, and its binding fills slot 2.
        includes = new IncludedLayouts(8);
        includes.setIncludes(1,
                new String[] {"content_scientist_view"},
                new int[] {2},
                new int[] {R.layout.content_scientist_view});
        // These views are found by id rather than by tag and fill slots 3 to 7.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sct_Appbar, 3);
        viewIds.put(R.id.toolbar_layout, 4);
        viewIds.put(R.id.image_scrolling_top, 5);
        viewIds.put(R.id.toolbar2, 6);
        viewIds.put(R.id.ad_view_container, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;

    public ContentScientistBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, includes, viewIds));
    }

    // views holds the layout's views by binding index
    private ContentScientistBinding(View root, Object[] views) {
        // Only slot 7 (the ad frame) and slot 2 (the included binding) are kept; slots 3 to 6 are
        // mapped but not stored.
        super(null, root
                , (FrameLayout) views[7]
                , (SctDetailBinding) views[2]);
        // Registers the included binding as a child of this one, skipping it when the slot is
        // null.
        if (includedContent != null) {
            setContainedBinding(includedContent);
        }
        ((RelativeLayout) views[0]).setTag(null);
        ((CoordinatorLayout) views[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // The nested pass runs right after the flags are cleared, so one pass on this binding also
        // updates the included layout.
        executeBindingsOn(includedContent);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2. executeBindings, hasPendingBindings and this method all need includedContent
            // non-null.
            dirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
