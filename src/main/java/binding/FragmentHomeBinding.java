/*
 * Binds the home screen layout: mapBindings fills 23 slots, with the root NestedScrollView in slot
 * 0 and the 22 ids listed below in slots 1 to 22. The constructor casts each slot and passes the
 * slots in order to the databinding base, which keeps them as fields. There are no variables, so a
 * binding pass only clears the dirty flag that invalidateAll set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.R;

/**
 * Binding of fragment_home. The layout has no variables, so a pass only clears the flag.
 */
public final class FragmentHomeBinding extends databinding.FragmentHomeBinding {

    /**
     * The slot numbers must match the constructor's casts and argument order. For example,
     * maths_card is slot 7 and becomes the seventh view argument, which the base stores in
     * mathsCard.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 1);
        viewIds.put(R.id.scientist_name, 2);
        viewIds.put(R.id.scientist_description, 3);
        viewIds.put(R.id.definition_title, 4);
        viewIds.put(R.id.definition_description, 5);
        viewIds.put(R.id.scientist_image, 6);
        viewIds.put(R.id.maths_card, 7);
        viewIds.put(R.id.rate_card, 8);
        viewIds.put(R.id.calc_promo, 9);
        viewIds.put(R.id.periodic_promo, 10);
        viewIds.put(R.id.action_card_0, 11);
        viewIds.put(R.id.action_card_1, 12);
        viewIds.put(R.id.action_card_3, 13);
        viewIds.put(R.id.action_card_4, 14);
        viewIds.put(R.id.action_card_5, 15);
        viewIds.put(R.id.action_card_6, 16);
        viewIds.put(R.id.action_card_7, 17);
        viewIds.put(R.id.action_card_8, 18);
        viewIds.put(R.id.action_card_9, 19);
        viewIds.put(R.id.action_card_10, 20);
        viewIds.put(R.id.action_card_11, 21);
        viewIds.put(R.id.action_card_12, 22);
    }

    public long dirtyFlags = -1L;

    public FragmentHomeBinding(View root) {
        // The 23 is the root plus the 22 mapped ids. Adding a view needs a new entry above, a
        // larger count here and an extra argument in the super call.
        this(root, mapBindings(null, root, 23, null, viewIds));
    }

    /**
     * Each slot is cast to the type the base expects, so a layout view of a different type fails
     * with ClassCastException when the binding is built.
     */
    private FragmentHomeBinding(View root, Object[] views) {
        super(null, root,
                (RecyclerView) views[1], (TextView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (ImageView) views[6], (View) views[7],
                (View) views[8], (View) views[9], (View) views[10], (View) views[11],
                (View) views[12], (View) views[13], (View) views[14], (View) views[15],
                (View) views[16], (View) views[17], (View) views[18], (View) views[19],
                (View) views[20], (View) views[21], (View) views[22]);
        ((NestedScrollView) views[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag under the lock is the whole pass.
            dirtyFlags = 0;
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
            // 0x1 is the single bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, and false tells the caller so.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
