package com.synorio.chemistry.ui.element;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;

import checks.KotlinChecks;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.binding.ListBinding;

import di.FragmentComponentImpl;

import app.chemistry.ui.ElementAdapter;
import elements.ElementsFragmentInjector;

import com.google.android.material.transition.MaterialFadeThrough;

/**
 * Chemical elements screen.
 */
public final class ElementsFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a fully built
     * manager, not a partly constructed one.
     */
    public volatile FragmentComponentManager componentManager;
    public AnalyticsHelper analyticsHelper;
    public ListBinding binding;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first injection so that y and z, which both inject, fetch the analytics helper
     * only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterTransition(new MaterialFadeThrough());
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.synorio.chemistry.R.menu.menu_search, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.synorio.chemistry.R.layout.fragment_elements, null, false);
        ElementAdapter adapter = new ElementAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater and leaves the one from super unchanged. Views
        // inflated through the clone get the Hilt context wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only nav_search is handled here, and every other item returns false. The cast throws if
        // search_view is not a MaterialSearchView, and a missing view throws at showSearch(true).
        if (item.getItemId() == com.synorio.chemistry.R.id.nav_search) {
            View root = requireActivity().findViewById(com.synorio.chemistry.R.id.search_view);
            MaterialSearchView searchView = (MaterialSearchView) root;
            searchView.showSearch(true);
            NavHostFragment.findNavController(this)
                    .navigate(com.synorio.chemistry.R.id.action_navigation_elements_to_navigation_search, null);
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        // The cast throws if analyticsHelper is null or is not an AnalyticsHelperImpl.
        super.onResume();
        ((AnalyticsHelperImpl) analyticsHelper)
                .logScreen("Elements", "ElementsFragment");
    }

    // Creates the Hilt context wrapper once, from the host context
    public final void initializeComponentContext() {
        // Runs once. The wrapper and contextFixDisabled are both fixed from the first
        // super.getContext() seen, and later host contexts do not replace them.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return KotlinChecks.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Returns null only when there is no host context and the fix is enabled. With the fix
        // disabled, the wrapper is returned even while super.getContext() is null.
        if (super.getContext() == null && !contextFixDisabled) {
            context = null;
        } else {
            initializeComponentContext();
            context = contextWrapper;
        }
        return context;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet. After that the activity must be
        // the one the wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (ElementsFragmentInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first, so initializeComponentContext reads super.getContext() after it.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (ElementsFragmentInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }
}
