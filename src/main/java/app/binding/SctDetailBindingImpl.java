/*
 * Concrete binding for a detail layout: mapBindings fills a 22-slot array using viewIdMap, and the
 * private constructor casts five of those slots and passes them to SctDetailBinding. The binding
 * has no variables or observed fields, so invalidateAll only sets dirtyFlags to 1 and schedules a
 * rebind, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class SctDetailBindingImpl extends SctDetailBinding {

    /**
     * Maps ids to slots 1 to 21, with slot 0 reserved for the root; an id missing from the
     * inflated tree leaves its slot null.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.synorio.chemistry.R.id.name_text, 1);
        viewIdMap.put(com.synorio.chemistry.R.id.peroid_text, 2);
        viewIdMap.put(com.synorio.chemistry.R.id.sctContdivider, 3);
        viewIdMap.put(com.synorio.chemistry.R.id.Sct_decription, 4);
        viewIdMap.put(com.synorio.chemistry.R.id.card_sct_invt, 5);
        viewIdMap.put(com.synorio.chemistry.R.id.textPanel2, 6);
        viewIdMap.put(com.synorio.chemistry.R.id.defLogoandText, 7);
        viewIdMap.put(com.synorio.chemistry.R.id.imageViewInv, 8);
        viewIdMap.put(com.synorio.chemistry.R.id.textDefinition, 9);
        viewIdMap.put(com.synorio.chemistry.R.id.divider, 10);
        viewIdMap.put(com.synorio.chemistry.R.id.FamousText, 11);
        viewIdMap.put(com.synorio.chemistry.R.id.card_sct_awrd, 12);
        viewIdMap.put(com.synorio.chemistry.R.id.awrLogoandText, 13);
        viewIdMap.put(com.synorio.chemistry.R.id.imageViewAwrds, 14);
        viewIdMap.put(com.synorio.chemistry.R.id.awrtextDefinition, 15);
        viewIdMap.put(com.synorio.chemistry.R.id.awrdivider, 16);
        viewIdMap.put(com.synorio.chemistry.R.id.awrdsListView, 17);
        viewIdMap.put(com.synorio.chemistry.R.id.card_sct_wiki, 18);
        viewIdMap.put(com.synorio.chemistry.R.id.wikiLayout, 19);
        viewIdMap.put(com.synorio.chemistry.R.id.RimageViewWiki, 20);
        viewIdMap.put(com.synorio.chemistry.R.id.Wiki, 21);
    }

    /**
     * Starts at -1 with all bits set; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public SctDetailBindingImpl(View root) {
        // 22 covers slot 0 plus the 21 mapped slots.
        this(root, mapBindings(null, root, 22, null, viewIdMap));
    }

    // The views are looked up once and handed to the base binding.
    private SctDetailBindingImpl(View root, Object[] bindings) {
        // Position decides the field: slot 16 (awrdivider) becomes topDivider, slot 10 (divider)
        // bottomDivider, slot 1 (name_text) definitionText, slot 0 the root as scrollView, and
        // slot 3 (sctContdivider) lowerDivider.
        super(
                null,
                root,
                (View) bindings[16],
                (View) bindings[10],
                (TextView) bindings[1],
                (NestedScrollView) bindings[0],
                (View) bindings[3]
        );

        // scrollView is the root from slot 0; its tag is cleared before setRootTag stores this
        // binding on it.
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
     * False for every id, because the layout declares no variables; likewise onFieldChange never
     * asks for a rebind.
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
