/*
 * Concrete binding for a topics layout: mapBindings fills a nine-slot array from viewIdMap, with
 * the root in slot 0, and six slots are cast and passed to TopicsContentBinding. No variables or
 * observed fields exist, so the rebind cycle only moves dirtyFlags between 1 after invalidateAll
 * and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

public final class TopicsBindingImpl extends TopicsContentBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.synorio.chemistry.R.id.TopicsTiltle, 1);
        viewIdMap.put(com.synorio.chemistry.R.id.divider, 2);
        viewIdMap.put(com.synorio.chemistry.R.id.topicIntro, 3);
        viewIdMap.put(com.synorio.chemistry.R.id.bodyTopics, 4);
        viewIdMap.put(com.synorio.chemistry.R.id.card_top_wiki, 5);
        viewIdMap.put(com.synorio.chemistry.R.id.wikiLayout, 6);
        viewIdMap.put(com.synorio.chemistry.R.id.RimageViewWiki, 7);
        viewIdMap.put(com.synorio.chemistry.R.id.Wiki, 8);
    }
    public TopicsBindingImpl(View root) {
        // Nine slots hold the root plus the eight ids mapped above; each cast in the private
        // constructor throws ClassCastException if the layout uses another widget type at that id.
        this(root, mapBindings(null, root, 9, null, viewIdMap));
    }

    // The views are looked up once and handed to the base binding.
    private TopicsBindingImpl(View root, Object[] bindings) {
        // Arguments follow the TopicsContentBinding parameter order: title (1), body (4), wiki card (5),
        // divider (2), root (0) and intro (3).
        super(
                null,
                root,
                (TextView) bindings[1],
                (LinearLayout) bindings[4],
                (MaterialCardView) bindings[5],
                (View) bindings[2],
                (NestedScrollView) bindings[0],
                (TextView) bindings[3]

        );

        // scrollView is slot 0, the root; its tag is cleared before this binding is stored as the
        // root tag.
        scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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

    /**
     * False for every id: the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
