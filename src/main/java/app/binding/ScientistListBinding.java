package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public final class ScientistListBinding extends FastScrollRecyclerBindingBase {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ScientistRecyclerView, 1);
    }

    public long dirtyFlags = -1L;

    public ScientistListBinding(View root) {
        // 2 slots: index 0 for the outer RelativeLayout and 1 for the recycler view listed in
        // viewIds.
        this(root, ViewDataBinding.b0(root, 2, null, viewIds));
    }

    // views holds the layout's views by binding index
    private ScientistListBinding(View root, Object[] views) {
        // views[1] must be a FastScrollRecyclerView and views[0] a RelativeLayout, or the casts
        // throw ClassCastException.
        super(null, root, (FastScrollRecyclerView) views[1]);
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        Z();
    }
    @Override
    public final void U() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean X() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void Z() {
        synchronized(this) {
            // Any nonzero value makes X report pending work. 0x1 is the only bit this class sets.
            dirtyFlags = 0x1L;
        }
        c0();
    }
}
