/*
 * Binds a scrolling search results layout of four lists and four headers. The constructor maps ten
 * slots by id and passes eight of them to the parent binding in its positional order. It then
 * clears the root's tag and schedules a pass. Passes only reset the flags, since no view here
 * takes bound data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;

public final class SearchListsBinding extends ListsBindingBase {

    public static final SparseIntArray viewIds;

    static {
        // Slots 1 to 9 are found by id. The root scroll view is slot 0, found by its tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.searchRelativeLayout, 1);
        viewIds.put(R.id.search_textTop, 2);
        viewIds.put(R.id.topicsList, 3);
        viewIds.put(R.id.search_textCal, 4);
        viewIds.put(R.id.elementList, 5);
        viewIds.put(R.id.search_textDef, 6);
        viewIds.put(R.id.defintionList, 7);
        viewIds.put(R.id.search_textSct, 8);
        viewIds.put(R.id.scientistList, 9);
    }

    /**
     * All bits set at first; the constructor's invalidateAll lowers it to 0x1.
     */
    public long dirtyFlags = -1L;

    public SearchListsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIds));
    }

    // views holds the layout's views by binding index
    private SearchListsBinding(View root, Object[] views) {
        // By position, slot 7 becomes elementList, 5 scientistList, 9 formulaList, 4
        // scientistHeader, 6 elementHeader, 8 formulaHeader, 2 definitionHeader and 3
        // definitionList. Slot 1 is mapped but not stored.
        super(null, root
                , (ListView) views[7]
                , (ListView) views[5]
                , (ListView) views[9]
                , (TextView) views[4]
                , (TextView) views[6]
                , (TextView) views[8], (TextView) views[2]
                , (ListView) views[3]);
        ((ScrollView) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flags is the whole pass.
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
            // Any nonzero value marks the binding as pending until the next pass.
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
