/*
 * Binds an element screen whose app bar contains an included element detail layout. The static
 * tables place each view in a slot for mapBindings, and the constructor casts the slots into the
 * base fields. It then registers the included binding and schedules a first pass. Each pass clears
 * this binding's flags, then runs the included binding's pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ElementAppBarBinding extends AppBarBindingBase {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // The include sits inside the view at slot 1, and its binding fills slot 2 of the 8 slots.
        includes = new IncludedLayouts(8);
        includes.setIncludes(1,
                new String[] {"content_element_view"},
                new int[] {2},
                new int[] {R.layout.content_element_view});
        // Views found by id: app bar 3, collapsing toolbar 4, top image 5, second toolbar 6, ad
        // frame 7.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sct_Appbar, 3);
        viewIds.put(R.id.toolbar_layout, 4);
        viewIds.put(R.id.image_scrolling_top, 5);
        viewIds.put(R.id.toolbar2, 6);
        viewIds.put(R.id.ad_view_container, 7);
    }

    /**
     * All bits start set, and the constructor's invalidateAll narrows this to 0x2.
     */
    public long dirtyFlags = -1L;

    public ElementAppBarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, includes, viewIds));
    }

    // views holds the layout's views by binding index
    private ElementAppBarBinding(View root, Object[] views) {
        // Slots 3, 4, 5 and 7 become the app bar, toolbar layout, image and frame fields. Slot 6
        // is mapped but not stored.
        super(null, root
                , (FrameLayout) views[7]
                , (ImageView) views[5]
                , (DetailBaseBinding) views[2]
                , (AppBarLayout) views[3]
                , (CollapsingToolbarLayout) views[4]);
        // Without this registration the included binding is not tied to this one as a child, so it
        // is only done when the include resolved.
        if (includedElement != null) {
            setContainedBinding(includedElement);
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
        // Runs the included layout's pending pass right after this one's flags are cleared.
        executeBindingsOn(includedElement);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (includedElement.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // executeBindings, hasPendingBindings and this method call into includedElement
        // unguarded, so they need it non-null.
        includedElement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
