/*
 * Concrete binding for a recent-items layout that maps its views once at construction and exposes
 * the clear button and the list through its base. It has no variables and observes no fields, so
 * its dirty flag only marks the binding pending until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;

public final class RecentListBinding extends app.binding.ClearRecentBaseBinding {
    /**
     * Maps the clear and recentList view ids to slots 1 and 2 of the array filled by mapBindings;
     * slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear, 1);
        sViewsWithIds.put(R.id.recentList, 2);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1, so a new
     * binding reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    public RecentListBinding(android.view.View root) {
        // Asks for a 3-slot array: the ScrollView root at slot 0 plus the two mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor
    private RecentListBinding(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[1], (LinearLayout) bindings[2]);
        final ScrollView bindingRoot0 = (ScrollView) bindings[0];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
