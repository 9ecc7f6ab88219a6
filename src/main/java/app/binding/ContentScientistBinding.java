package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;

public final class ContentScientistBinding extends ContentBindingBase {

    public static final androidx.activity.result.d_2 includes;
    public static final SparseIntArray viewIds;

    static {
        // Index 2 here is the slot the constructor casts to SctDetailBinding. Keep the two in
        // step.
        includes = new androidx.activity.result.d_2(8);
        includes.z(
                new String[] {"content_scientist_view"},
                new int[] {2},
                new int[] {R.layout.content_scientist_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sct_Appbar, 3);
        viewIds.put(R.id.toolbar_layout, 4);
        viewIds.put(R.id.image_scrolling_top, 5);
        viewIds.put(R.id.toolbar2, 6);
        viewIds.put(R.id.ad_view_container, 7);
    }

    public long dirtyFlags = -1L;

    public ContentScientistBinding(View root) {
        // 8 slots: 0 and 1 are the outer layouts, 2 is the include, and 3 to 7 come from viewIds.
        // Of those, only 7 is stored.
        this(root, ViewDataBinding.b0(root, 8, includes, viewIds));
    }

    // views holds the layout's views by binding index
    private ContentScientistBinding(View root, Object[] views) {
        super(null, root
                , (FrameLayout) views[7]
                , (SctDetailBinding) views[2]);
        if (includedContent != null) {
            includedContent.F = this;
        }
        ((RelativeLayout) views[0]).setTag(null);
        ((CoordinatorLayout) views[1]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        Z();
    }
    @Override
    public final void U() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        includedContent.V();
    }
    @Override
    public final boolean X() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. The include is asked only when they are clear, and outside
        // the lock.
        if (includedContent.X()) {
            return true;
        }
        return false;
    }
    @Override
    public final void Z() {
        synchronized(this) {
            // Replaces any pending bits with 0x2. U, X and this method all need includedContent
            // non-null.
            dirtyFlags = 0x2L;
        }
        includedContent.Z();
        c0();
    }
}
