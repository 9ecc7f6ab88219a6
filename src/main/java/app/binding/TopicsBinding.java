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
        viewIds.put(R.id.TopicsRecyclerView, 1);
    }

    public long dirtyFlags = -1L;

    public TopicsBinding(View root) {
        // 2 slots: 0 for the NestedScrollView root and 1 for TopicsRecyclerView.
        this(root, ViewDataBinding.b0(root, 2, null, viewIds));
    }

    // views holds the layout's views by binding index
    private TopicsBinding(View root, Object[] views) {
        // views[1] must be a RecyclerView and views[0] a NestedScrollView, or construction throws
        // ClassCastException.
        super(null, root,
                (RecyclerView) views[1]);
        ((NestedScrollView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Nonzero, so X reports pending work until U resets it to 0.
            dirtyFlags = 0x1L;
        }
        c0();
    }
}
