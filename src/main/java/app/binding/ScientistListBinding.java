/*
 * Binds the scientist list screen, whose only stored view is a fast-scroll recycler view. The
 * constructor maps two slots, passes the recycler to the parent binding and schedules a first
 * pass. Passes only clear the flags, since nothing in the layout takes bound data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public final class ScientistListBinding extends ListBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The recycler view is found by id into slot 1. The root is slot 0, found by tag.
        viewIds.put(R.id.ScientistRecyclerView, 1);
    }

    /**
     * Starts with all bits set, then invalidateAll in the constructor lowers it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ScientistListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
    }

    // views holds the layout's views by binding index
    private ScientistListBinding(View root, Object[] views) {
        // The cast is to FastScrollRecyclerView, so the view with this id must be that type, or
        // construction throws ClassCastException.
        super(null, root, (FastScrollRecyclerView) views[1]);
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With nothing to bind, clearing the flags is the whole pass.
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
            // Any nonzero value makes hasPendingBindings report pending work. 0x1 is the only bit this class sets.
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
