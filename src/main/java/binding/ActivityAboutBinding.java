package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.about.AboutViewModel;

import callback.ProVersionClickHandler;
import callback.ProVersionClickListener;
import event.Event;

/**
 * Binding of activity_about. Its five rows (version, e-mail, share, rate, licences) post a click
 * event to the matching stream of the view model; clicks are ignored while viewModel is null.
 */
public final class ActivityAboutBinding extends ActivityAboutBindingBase implements ProVersionClickHandler {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.version_text, 6);
    }

    public long dirtyFlags = -1L;
    public AboutViewModel viewModel;
    private final View[] rows = new View[5];
    private final ProVersionClickListener[] rowClickListeners = new ProVersionClickListener[5];

    public ActivityAboutBinding(View root) {
        // 7 slots: 0 is the root, 1 to 5 the tagged rows, 6 the version label.
        this(root, mapBindings(null, root, 7, null, viewIds));
    }

    private ActivityAboutBinding(View root, Object[] views) {
        super(null, root, (TextView) views[6]);
        ((LinearLayout) views[0]).setTag(null);
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (View) views[i + 1];
            rows[i].setTag(null);
            rowClickListeners[i] = new ProVersionClickListener(this, i + 1, 0);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are attached on the first pass; they read viewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < rows.length; i++) {
                rows[i].setOnClickListener(rowClickListeners[i]);
            }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Public, as callers that set viewModel schedule the pass themselves. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void onClick(int sourceId) {
        AboutViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.versionClick.setValue(new Event());
                break;
            case 2:
                viewModel.emailClick.setValue(new Event());
                break;
            case 3:
                viewModel.shareClick.setValue(new Event());
                break;
            case 4:
                viewModel.rateClick.setValue(new Event());
                break;
            default:
                viewModel.licenseClick.setValue(new Event());
                break;
        }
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
