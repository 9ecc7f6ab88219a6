/*
 * Builds the binding for an element detail layout: the public constructor has mapBindings fill a
 * 63-slot array from the inflated tree using viewIdMap, and the private constructor casts chosen
 * slots to widget types and passes them to the base binding. No variables or observed fields
 * exist, so invalidateAll sets dirtyFlags to 1 and schedules a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether that pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

public final class ElementDetailBindingImpl extends DetailBaseBinding  {

    /**
     * Maps each view id to a slot from 1 to 62, with slot 0 reserved for the root; textElectron
     * maps to 12, so that TextView arrives as bindings[12].
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending; it starts at -1 with all bits set, and every access below
     * happens under the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.synorio.chemistry.R.id.textPanel, 1);
        viewIdMap.put(com.synorio.chemistry.R.id.elementLayout, 2);
        viewIdMap.put(com.synorio.chemistry.R.id.elementBackground, 3);
        viewIdMap.put(com.synorio.chemistry.R.id.elementNumber, 4);
        viewIdMap.put(com.synorio.chemistry.R.id.elementName, 5);
        viewIdMap.put(com.synorio.chemistry.R.id.elementSub, 6);
        viewIdMap.put(com.synorio.chemistry.R.id.NameText, 7);
        viewIdMap.put(com.synorio.chemistry.R.id.CatText, 8);
        viewIdMap.put(com.synorio.chemistry.R.id.sctContdivider, 9);
        viewIdMap.put(com.synorio.chemistry.R.id.elem_decription, 10);
        viewIdMap.put(com.synorio.chemistry.R.id.divider5, 11);
        viewIdMap.put(com.synorio.chemistry.R.id.textElectron, 12);
        viewIdMap.put(com.synorio.chemistry.R.id.textProton, 13);
        viewIdMap.put(com.synorio.chemistry.R.id.textNetron, 14);
        viewIdMap.put(com.synorio.chemistry.R.id.card_elem_overview, 15);
        viewIdMap.put(com.synorio.chemistry.R.id.textPanel2, 16);
        viewIdMap.put(com.synorio.chemistry.R.id.textDefinition, 17);
        viewIdMap.put(com.synorio.chemistry.R.id.divider, 18);
        viewIdMap.put(com.synorio.chemistry.R.id.textAtomic, 19);
        viewIdMap.put(com.synorio.chemistry.R.id.textGroup, 20);
        viewIdMap.put(com.synorio.chemistry.R.id.textPeroid, 21);
        viewIdMap.put(com.synorio.chemistry.R.id.textBlock, 22);
        viewIdMap.put(com.synorio.chemistry.R.id.textYear, 23);
        viewIdMap.put(com.synorio.chemistry.R.id.card_elem_atomic, 24);
        viewIdMap.put(com.synorio.chemistry.R.id.textPanel3, 25);
        viewIdMap.put(com.synorio.chemistry.R.id.textDefinition1, 26);
        viewIdMap.put(com.synorio.chemistry.R.id.divider1, 27);
        viewIdMap.put(com.synorio.chemistry.R.id.textAtomicWeight, 28);
        viewIdMap.put(com.synorio.chemistry.R.id.textConfig, 29);
        viewIdMap.put(com.synorio.chemistry.R.id.textShell, 30);
        viewIdMap.put(com.synorio.chemistry.R.id.textOxd, 31);
        viewIdMap.put(com.synorio.chemistry.R.id.textCoRadius, 32);
        viewIdMap.put(com.synorio.chemistry.R.id.textVanderWaal, 33);
        viewIdMap.put(com.synorio.chemistry.R.id.card_elem_thermo, 34);
        viewIdMap.put(com.synorio.chemistry.R.id.textPanel4, 35);
        viewIdMap.put(com.synorio.chemistry.R.id.textDefinition2, 36);
        viewIdMap.put(com.synorio.chemistry.R.id.divider2, 37);
        viewIdMap.put(com.synorio.chemistry.R.id.textTemp, 38);
        viewIdMap.put(com.synorio.chemistry.R.id.textMelt, 39);
        viewIdMap.put(com.synorio.chemistry.R.id.textBoil, 40);
        viewIdMap.put(com.synorio.chemistry.R.id.textCtriTemp, 41);
        viewIdMap.put(com.synorio.chemistry.R.id.textThermEx, 42);
        viewIdMap.put(com.synorio.chemistry.R.id.textThermCond, 43);
        viewIdMap.put(com.synorio.chemistry.R.id.card_elem_material, 44);
        viewIdMap.put(com.synorio.chemistry.R.id.textPanel5, 45);
        viewIdMap.put(com.synorio.chemistry.R.id.textDefinition3, 46);
        viewIdMap.put(com.synorio.chemistry.R.id.divider3, 47);
        viewIdMap.put(com.synorio.chemistry.R.id.textDensity, 48);
        viewIdMap.put(com.synorio.chemistry.R.id.textBrinell, 49);
        viewIdMap.put(com.synorio.chemistry.R.id.textBulk, 50);
        viewIdMap.put(com.synorio.chemistry.R.id.textMohs, 51);
        viewIdMap.put(com.synorio.chemistry.R.id.textSpeed, 52);
        viewIdMap.put(com.synorio.chemistry.R.id.textCrystal, 53);
        viewIdMap.put(com.synorio.chemistry.R.id.textYoung, 54);
        viewIdMap.put(com.synorio.chemistry.R.id.card_pt, 55);
        viewIdMap.put(com.synorio.chemistry.R.id.imageView5, 56);
        viewIdMap.put(com.synorio.chemistry.R.id.pt_body, 57);
        viewIdMap.put(com.synorio.chemistry.R.id.pt_icon, 58);
        viewIdMap.put(com.synorio.chemistry.R.id.card_sct_wiki, 59);
        viewIdMap.put(com.synorio.chemistry.R.id.wikiLayout, 60);
        viewIdMap.put(com.synorio.chemistry.R.id.RimageViewWiki, 61);
        viewIdMap.put(com.synorio.chemistry.R.id.Wiki, 62);
    }

    public ElementDetailBindingImpl(View root) {
        // 63 covers slot 0 plus slots 1 to 62, so every index in viewIdMap fits; an id absent from
        // the inflated tree leaves its slot null.
        this(root, mapBindings(null, root, 63, null, viewIdMap));
    }

    // The views are looked up once and handed to the base binding.
    private ElementDetailBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 8
        // (CatText) comes first, and slot 0, the root cast to NestedScrollView, sits in the
        // middle. A cast throws ClassCastException if the layout uses another widget type at that
        // id.
        super(null, root, (TextView) bindings[8], (TextView) bindings[7], (MaterialCardView) bindings[55], (MaterialCardView) bindings[59], (View) bindings[18], (View) bindings[27], (View) bindings[37], (View) bindings[47], (View) bindings[11], (TextView) bindings[10], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (NestedScrollView) bindings[0], (View) bindings[9], (TextView) bindings[19], (TextView) bindings[28], (TextView) bindings[22], (TextView) bindings[40], (TextView) bindings[49], (TextView) bindings[50], (TextView) bindings[32], (TextView) bindings[29], (TextView) bindings[53], (TextView) bindings[41], (TextView) bindings[48], (TextView) bindings[12], (TextView) bindings[20], (TextView) bindings[39], (TextView) bindings[51], (TextView) bindings[14], (TextView) bindings[31], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[30], (TextView) bindings[52], (TextView) bindings[38], (TextView) bindings[43], (TextView) bindings[42], (TextView) bindings[33], (TextView) bindings[23], (TextView) bindings[54]);
        layout.setTag(null);
        // Storing this binding as the root's tag lets DataBindingUtil.getBinding recover it from
        // the view.
        setRootTag(root);
        // Runs last so that the first executeBindings pass is scheduled only once the binding is
        // fully set up.
        invalidateAll();
    }

    /**
     * A rebind has no expressions to push into views, so it only clears the flags; the lock pairs
     * with the reads and writes in the two methods below.
     */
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

    /**
     * A single flag value is enough because nothing is tracked separately; requestRebind is called
     * outside the lock, so scheduling does not hold the monitor.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * False for every id: this layout declares no binding variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * False because no observable fields are registered, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
