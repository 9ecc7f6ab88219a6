/*
 * Concrete binding for a scientist screen whose layout includes content_scientist_view.
 * mapBindings fills an 8-slot array, and the nested SctDetailBinding at slot 2 and the ad
 * container at slot 7 go to the base. Work cascades to the child: invalidateAll marks this binding
 * and invalidates the child, executeBindings clears the flags and then runs the child's bindings,
 * and hasPendingBindings is true if either one is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScientistActivityBinding extends app.binding.ContentBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the mapBindings slot count; setIncludes(1, ...) means the view in slot 1
        // hosts the include, and its binding lands in slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"content_scientist_view"},
            new int[] {2},
            new int[] {R.layout.content_scientist_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are matched by view id; only slot 7 goes to the base, and the others are
        // read into constructor locals.
        sViewsWithIds.put(R.id.sct_Appbar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar2, 5);
        sViewsWithIds.put(R.id.image_scrolling_top, 6);
        sViewsWithIds.put(R.id.ad_view_container, 7);
    }
    public long mDirtyFlags = -1L;

    public ScientistActivityBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor
    private ScientistActivityBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[7], (app.binding.SctDetailBinding) bindings[2]);
        final ImageView imageScrollingTop = (ImageView) bindings[6];
        final AppBarLayout sctAppbar = (AppBarLayout) bindings[3];
        final Toolbar toolbar2 = (Toolbar) bindings[5];
        final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[4];
        // The included binding is contained only when slot 2 held one.
        if (this.includedContent != null) {
            setContainedBinding(this.includedContent);
        }
        // Slots 0 and 1 are the RelativeLayout root and the LinearLayout hosting the include;
        // their tags are cleared once the views are mapped.
        final android.widget.RelativeLayout bindingRoot0 = (android.widget.RelativeLayout) bindings[0];
        bindingRoot0.setTag(null);
        final android.widget.LinearLayout bindingRoot1 = (android.widget.LinearLayout) bindings[1];
        bindingRoot1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the lock, so the child's bindings execute
        // in the same pass as this one.
        executeBindingsOn(includedContent);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released and only when this binding's own flags are zero, so
        // the child decides the result in that case.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This sets the 0x2 bit, unlike the 0x1 used by the include-free bindings. The
                // include is invalidated before requestRebind runs on this binding.
                mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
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
