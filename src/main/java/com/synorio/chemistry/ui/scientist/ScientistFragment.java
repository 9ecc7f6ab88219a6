/*
 * Shows the scientist list in a RecyclerView and offers a search menu item that opens the
 * activity's search view and navigates to the search destination. It also carries Hilt's fragment
 * plumbing. On attach it wraps the base context in a component context, builds the fragment
 * component on demand, and injects an AnalyticsHelper once; onResume then uses it to log a screen
 * view. Both the layout inflater and getContext hand out the wrapped context, so views and objects
 * built here see the component context.
 */
package com.synorio.chemistry.ui.scientist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import com.synorio.chemistry.Adapter.ScientistAdapter;
import app.scientist.ScientistFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.material.transition.MaterialFadeThrough;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;

import app.binding.ListBinding;

import checks.KotlinChecks;
import di.FragmentComponentImpl;

public final class ScientistFragment extends Fragment implements GeneratedComponentManager<Object>
{
    /**
     * Set in onCreateView. The null checks there throw the uninitialized-property error if it is
     * missing.
     */
    public ListBinding binding;
    /**
     * Injected during the first onAttach. onResume throws if it is still null.
     */
    public AnalyticsHelper analyticsHelper;
    /**
     * Built once from the base context in initializeComponentContext. It is never reset in this
     * class.
     */
    public ContextWrapper componentContext;
    /**
     * Read when the wrapper is built. getContext uses it to decide whether a detached fragment
     * still returns the wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run even when both onAttach overloads are called for the same
     * attach.
     */
    public boolean injected = false;
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, because the fragment manager adds the
        // returned root to the container itself.
        final ListBinding inflate = DataBindingUtil.inflate(inflater, com.synorio.chemistry.R.layout.fragment_scientist, null, false);
        KotlinChecks.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        final Context context = this.requireContext();
        // requireContext goes through the overridden getContext, so the adapter receives the
        // component wrapper rather than the raw activity.
        final ScientistAdapter adapter = new ScientistAdapter(context);
        final ListBinding binding = this.binding;
        if (binding != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            final ListBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.recyclerView.setAdapter(adapter);
                final ViewDataBinding binding3 = this.binding;
                if (binding3 != null) {
                    final View root = binding3.getRoot();
                    KotlinChecks.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        KotlinChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setEnterTransition(new MaterialFadeThrough());
        this.setHasOptionsMenu(true);
    }
    
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        KotlinChecks.checkNotNullParameter(item, "item");
        if (item.getItemId() == com.synorio.chemistry.R.id.nav_search) {
            // The search view belongs to the host activity's layout, not this fragment's. It is
            // shown before navigating to the search destination, and a missing view fails the
            // not-null check.
            final View view = this.requireActivity().findViewById(com.synorio.chemistry.R.id.search_view);
            KotlinChecks.checkNotNullExpressionValue(view, "requireActivity().findViewById(R.id.search_view)");
            ((MaterialSearchView)view).showSearch(true);
            NavHostFragment.findNavController(this).navigate(com.synorio.chemistry.R.id.action_navigation_scientist_to_navigation_search, null);
            return true;
        }
        // Items other than search are reported as unhandled without consulting the base class.
        return false;
    }
    
    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        KotlinChecks.checkNotNullParameter(menu, "menu");
        KotlinChecks.checkNotNullParameter(inflater, "inflater");
        // Called only because onCreate turned on setHasOptionsMenu(true).
        inflater.inflate(com.synorio.chemistry.R.menu.menu_search, menu);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        final AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            ((AnalyticsHelperImpl)analyticsHelper).logScreenView("Scientists", "ScientistFragment");
            return;
        }
        KotlinChecks.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper makes every view inflated through it see
        // the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls, including repeated attaches, keep
        // it.
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists. The
        // second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return KotlinChecks.hiltFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // While detached, super.getContext() is null. In that case this returns null unless
        // disableGetContextFix is set. Otherwise the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            wrapper = null;
        }
        else {
            this.initializeComponentContext();
            wrapper = this.componentContext;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different activity fails this check with the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)(ScientistFragmentInjector)this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // androidx's onAttach(Context) forwards to the Activity overload when the host has an
        // activity, so injection may already have happened inside super.onAttach. The flag then
        // skips it here.
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)(ScientistFragmentInjector)this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }
    }
}
