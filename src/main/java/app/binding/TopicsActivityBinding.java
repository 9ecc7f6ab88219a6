/*
 * Concrete binding for the topics screen, a drawer layout whose content includes
 * content_topics_view. mapBindings fills a 12-slot array: slot 0 is the drawer root, slot 1 the
 * coordinator hosting the include, slot 2 the nested TopicsContentBinding, and slots 3 to 11 views
 * found by id. Nine slots go to the drawer base, while the navigation view and the toolbar stay
 * constructor locals. Invalidation, execution and pending checks all pass on to the included
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.synorio.chemistry.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class TopicsActivityBinding extends app.binding.DrawerBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the mapBindings count; the include sits in the view at slot 1, and its
        // binding goes to slot 2.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"content_topics_view"},
            new int[] {2},
            new int[] {R.layout.content_topics_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_Appbar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.iconTopic, 5);
        sViewsWithIds.put(R.id.toolbarTopic, 6);
        sViewsWithIds.put(R.id.fab, 7);
        sViewsWithIds.put(R.id.ad_view_container, 8);
        sViewsWithIds.put(R.id.nav_view, 9);
        sViewsWithIds.put(R.id.topSideTitle, 10);
        sViewsWithIds.put(R.id.topSideList, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;

    public TopicsActivityBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor
    private TopicsActivityBinding(View root, Object[] bindings) {
        // The base parameter order differs from slot order: adViewContainer is slot 8,
        // contentTopics 2, drawerLayout 0, topicFab 7, topicIcon 5, toolbarLayout 4, topSideList
        // 11, topSideTitle 10 and topicAppbar 3.
        super(null, root, (FrameLayout) bindings[8], (app.binding.TopicsContentBinding) bindings[2],
                (DrawerLayout) bindings[0], (FloatingActionButton) bindings[7], (ImageView) bindings[5],
                (CollapsingToolbarLayout) bindings[4], (ListView) bindings[11], (TextView) bindings[10],
                (AppBarLayout) bindings[3]);
        final NavigationView navView = (NavigationView) bindings[9];
        final Toolbar toolbarTopic = (Toolbar) bindings[6];
        // The included binding is contained only when slot 2 held one.
        if (this.contentTopics != null) {
            setContainedBinding(this.contentTopics);
        }
        final androidx.coordinatorlayout.widget.CoordinatorLayout bindingRoot0 = 
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        bindingRoot0.setTag(null);
        // The drawer root sits in slot 0, so its tag is cleared through the field rather than a
        // local, after slot 1's tag.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared, outside
        // the lock.
        executeBindingsOn(contentTopics);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the child's state then decides the
        // result.
        if (contentTopics.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is set, then the include is invalidated, then requestRebind runs on this
                // binding.
                mDirtyFlags = 0x2L;
        }
        contentTopics.invalidateAll();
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
