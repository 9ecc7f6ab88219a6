/*
 * Binds the definition detail screen, a scrolling layout with cards, dividers and an ad frame. The
 * constructor maps 22 slots and passes three of them to the parent binding. It then clears the
 * root's tag, links the root to this binding and schedules a pass. Passes only reset the flags,
 * since no view here takes bound data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;

public final class ScrollDefinitionBinding extends ActivityDefinitionViewBinding {

    public static final SparseIntArray viewIds;

    static {
        // Views found by id fill slots 1 to 21. Slot 0 is the root layout, found by its tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollView, 1);
        viewIds.put(R.id.card_def_view, 2);
        viewIds.put(R.id.defLogoandText, 3);
        viewIds.put(R.id.defLogo, 4);
        viewIds.put(R.id.imageViewDef, 5);
        viewIds.put(R.id.InfoValView, 6);
        viewIds.put(R.id.textDefinition, 7);
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.ValueText, 9);
        viewIds.put(R.id.textDefDescription, 10);
        viewIds.put(R.id.card_def_more, 11);
        viewIds.put(R.id.wikiLayout, 12);
        viewIds.put(R.id.RimageViewWiki, 13);
        viewIds.put(R.id.Wiki, 14);
        viewIds.put(R.id.Rdivider, 15);
        viewIds.put(R.id.RdefLogoandText, 16);
        viewIds.put(R.id.RdefLogo, 17);
        viewIds.put(R.id.RimageViewDef, 18);
        viewIds.put(R.id.RInfoDefView, 19);
        viewIds.put(R.id.RtextDefinition, 20);
        viewIds.put(R.id.ad_view_container, 21);
    }

    /**
     * Begins with every bit set, and the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ScrollDefinitionBinding(View root) {
        // 22 is one more than the highest slot, 21, used by the ad frame. No includes are passed.
        this(root, ViewDataBinding.mapBindings(null, root, 22, null, viewIds));
    }

    // views holds the layout's views by binding index
    private ScrollDefinitionBinding(View root, Object[] views) {
        // Passes slot 15 (the second divider), slot 21 (the ad frame) and slot 8 (the first
        // divider), in that order. Every other mapped slot is dropped.
        super(null, root, (View) views[15], (FrameLayout) views[21], (View) views[8]);
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flags is all this pass does.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report work until the next pass clears
            // it.
            dirtyFlags = 0x1L;
        }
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
