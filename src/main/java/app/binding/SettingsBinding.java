/*
 * Concrete binding for the settings layout that maps fourteen slots through mapBindings and passes
 * nine of them, out of slot order, to its base. The section containers and the scroll view are
 * kept only in constructor locals. It has no variables and observes no fields, so its dirty flag
 * only tracks pending state between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;

public final class SettingsBinding extends app.binding.SettingsBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 13; slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.General, 2);
        sViewsWithIds.put(R.id.dark_theme, 3);
        sViewsWithIds.put(R.id.dark_theme_sum, 4);
        sViewsWithIds.put(R.id.remove_ads, 5);
        sViewsWithIds.put(R.id.Feedback, 6);
        sViewsWithIds.put(R.id.request_feature, 7);
        sViewsWithIds.put(R.id.report_issue, 8);
        sViewsWithIds.put(R.id.Others, 9);
        sViewsWithIds.put(R.id.rate, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.about, 12);
        sViewsWithIds.put(R.id.version_sum, 13);
    }
    public long mDirtyFlags = -1L;

    public SettingsBinding(android.view.View root) {
        // The slot count 14 covers the root plus the 13 id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor
    private SettingsBinding(View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: about is slot 12, darkTheme
        // 3, darkThemeSum 4, rate 10, removeAds 5, reportIssue 8, requestFeature 7, share 11 and
        // versionSum 13. Moving a view to another slot in sViewsWithIds means changing its index
        // here too.
        super(null, root, (LinearLayout) bindings[12], (LinearLayout) bindings[3], (TextView) bindings[4],
                (LinearLayout) bindings[10], (LinearLayout) bindings[5], (LinearLayout) bindings[8],
                (LinearLayout) bindings[7], (LinearLayout) bindings[11], (TextView) bindings[13]);
        final LinearLayout feedback = (LinearLayout) bindings[6];
        final LinearLayout general = (LinearLayout) bindings[2];
        final LinearLayout others = (LinearLayout) bindings[9];
        final ScrollView scrollView = (ScrollView) bindings[1];
        // Slots 1, 2, 6 and 9 stay in locals; only the root's tag is cleared before the binding is
        // stored on it.
        final LinearLayout bindingRoot0 = (LinearLayout) bindings[0];
        bindingRoot0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
