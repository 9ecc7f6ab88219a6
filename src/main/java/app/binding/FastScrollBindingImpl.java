/*
 * Concrete binding for the fast-scroll layout: mapBindings fills a two-slot array, with the root
 * in slot 0 and recycler_view in slot 1, and that recycler is handed to FastScrollBinding. With no
 * variables, invalidateAll only sets dirtyFlags to 1 and schedules a rebind, and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.synorio.chemistry.R;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public final class FastScrollBindingImpl extends FastScrollBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 1);
    }

    public long dirtyFlags = -1L;

    public FastScrollBindingImpl(View root) {
        // Size 2 is slot 0 for the root plus the single slot mapped in viewIdMap.
        this(root, mapBindings(null, root, 2, null, viewIdMap));
    }

    // The views are looked up once and handed to the base binding.
    private FastScrollBindingImpl(View root, Object[] bindings) {
        super(null, root, (FastScrollRecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root is cast to RelativeLayout, so the layout's root must be one; its tag is
        // cleared, and then this binding is stored as the root tag for later lookup.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
