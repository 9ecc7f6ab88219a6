/*
 * Binds the topics screen: a nested scroll view root holding one recycler view. The constructor
 * maps two slots and passes the recycler to the parent binding. It then clears the root's tag,
 * links the root to this binding and schedules a pass. Passes only reset the flags, as nothing
 * here takes bound data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.R;

public final class TopicsBinding extends RecyclerBindingBase {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The recycler is found by id into slot 1. The root is slot 0, found by tag.
        viewIds.put(R.id.TopicsRecyclerView, 1);
    }

    /**
     * All bits set at first; the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    public TopicsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
    }

    // views holds the layout's views by binding index
    private TopicsBinding(View root, Object[] views) {
        // The root at slot 0 is not stored; only the recycler reaches the base field.
        super(null, root,
                (RecyclerView) views[1]);
        ((NestedScrollView) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all this pass does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Nonzero, so hasPendingBindings reports pending work until executeBindings resets
            // it to 0.
            dirtyFlags = 0x1L;
        }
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
