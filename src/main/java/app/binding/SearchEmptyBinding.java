/*
 * Concrete binding for an empty-search layout that maps four slots and passes the image and text
 * views to its base. It has no variables and observes no fields, so invalidateAll sets its flag to
 * 0x1, hasPendingBindings reports it, and executeBindings resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;

public final class SearchEmptyBinding extends app.binding.SearchItemBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the inner RelativeLayout; slots 2 and 3 hold the image and text passed to the
        // base, and slot 0 is the root.
        sViewsWithIds.put(R.id.search_empty_layout, 1);
        sViewsWithIds.put(R.id.search_empty_image, 2);
        sViewsWithIds.put(R.id.search_empty_text, 3);
    }
    public long mDirtyFlags = -1L;

    public SearchEmptyBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor
    private SearchEmptyBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2], (TextView) bindings[3]);
        final RelativeLayout searchEmptyLayout = (RelativeLayout) bindings[1];
        final RelativeLayout bindingRoot0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so the
        // binding can be found again from that view.
        bindingRoot0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so a setVariable call has no effect and reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
