/*
 * Binds the elements list layout: mapBindings fills two slots, the root RelativeLayout in slot 0
 * and the FastScrollRecyclerView in slot 1, which is handed to ListBinding. The layout has no
 * variables, so invalidateAll only sets a flag and executeBindings only clears it.
 * hasPendingBindings reports true between those two calls.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.synorio.chemistry.R;

import app.binding.ListBinding;

/**
 * Binding of fragment_elements: the fast-scroll list of elements.
 */
public final class FragmentElementsBinding extends ListBinding {

    /**
     * Maps the ElementRecyclerView id to slot 1; the root takes slot 0.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ElementRecyclerView, 1);
    }

    public long dirtyFlags = -1L;

    public FragmentElementsBinding(View root) {
        // The 2 is the slot count: the root plus the list.
        this(root, mapBindings(null, root, 2, null, viewIds));
    }

    private FragmentElementsBinding(View root, Object[] views) {
        super(null, root, (FastScrollRecyclerView) views[1]);
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which then only clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is applied to the views; clearing the flag under the lock is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
