/*
 * Binds the navigation header layout: it finds the root ConstraintLayout and the title text, and
 * on each binding pass pads the root's top by the inset held in mDefaultId. The constructor maps
 * the views, clears the root's tag, stores this binding on the root, and then calls invalidateAll
 * to mark everything dirty and schedule the first pass. executeBindings takes and clears the dirty
 * bits under the instance lock before it applies the padding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.synorio.chemistry.R;

import app.binding.ConstraintBaseBinding;

/**
 * Binding of navigation_header. Its variable mDefaultId is the top system-bar inset, which pads
 * the header below the status bar.
 */
public final class ConstraintBaseBindingImpl extends ConstraintBaseBinding {

    /**
     * Maps the title_text view id to slot 1 of the array that mapBindings fills; slot 0 is always
     * the root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_text, 1);
    }

    public long dirtyFlags = -1L;

    public ConstraintBaseBindingImpl(View root) {
        // The 2 is the array size, one slot for the root and one for the title.
        this(root, mapBindings(null, root, 2, null, viewIds));
    }

    private ConstraintBaseBindingImpl(View root, Object[] views) {
        super(null, root, (ConstraintLayout) views[0], (TextView) views[1]);
        // The root's tag is cleared only after the views are mapped, and setRootTag then stores
        // this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and zeroed in one locked step, so a change made during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1: mDefaultId changed; 0x2: everything.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null mDefaultId into 0, so the header gets no top padding until an
            // inset is set.
            ViewBindingAdapter.setPaddingTop(this.root, safeUnbox(mDefaultId));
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
            // Assigns rather than ORs, so everything is rebound on the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Public, as callers that set mDefaultId schedule the pass themselves. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, and false tells the caller the id was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
