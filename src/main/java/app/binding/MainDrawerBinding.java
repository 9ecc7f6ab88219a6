/*
 * Binds the main drawer screen, which has no variables or includes. The constructor maps six
 * slots, keeps the drawer, navigation view and toolbar, and schedules a first pass. Each pass only
 * clears the flags, since no view in this layout takes bound data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.synorio.chemistry.R;
import com.google.android.material.navigation.NavigationView;

public final class MainDrawerBinding extends DrawerBindingBase {

    public static final SparseIntArray viewIds;

    static {
        // Views found by id fill slots 1 to 5. Slot 0 is the root drawer, found by its tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.base_Appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.search_view, 3);
        viewIds.put(R.id.nav_host_fragment, 4);
        viewIds.put(R.id.navigation_view, 5);
    }

    public long dirtyFlags = -1L;

    public MainDrawerBinding(View root) {
        // The null argument means the layout has no includes.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    // views holds the layout's views by binding index
    private MainDrawerBinding(View root, Object[] views) {
        // Slot 0 becomes drawerLayout, slot 5 navigationView and slot 2 toolbar. Slots 1, 3 and 4
        // are mapped but not stored.
        super(null, root
                , (DrawerLayout) views[0]
                , (NavigationView) views[5]
                , (Toolbar) views[2]);
        // Clears the tag mapBindings read to find the root. setRootTag then links root back to
        // this binding.
        this.drawerLayout.setTag(null);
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
            // Replaces any pending bits with 0x1, which hasPendingBindings reports as pending until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
