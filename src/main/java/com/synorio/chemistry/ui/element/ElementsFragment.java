package com.synorio.chemistry.ui.element;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.m1_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;

import checks.KotlinChecks;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import app.binding.ListBinding;

import di.FragmentComponentImpl;

import app.chemistry.ui.ElementAdapter;
import elements.ElementsFragmentInjector;

import support.FragmentSupport;

import transition.ScreenTransition;

/**
 * Chemical elements screen.
 */
public final class ElementsFragment extends Fragment implements ComponentProvider {

    public i_2 contextWrapper;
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
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        ScreenTransition materialR = new ScreenTransition();
        i().i = materialR;
        W();
    }

    @Override
    public final void B(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.synorio.chemistry.R.menu.menu_search, menu);
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        binding = (ListBinding) ViewDataBinding.Y(inflater, com.synorio.chemistry.R.layout.fragment_elements);
        ElementAdapter adapter = new ElementAdapter(R());
        R();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.setAdapter(adapter);
        return binding.A;
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.G(savedInstanceState);
        // cloneInContext returns a new inflater and leaves the one from super.G unchanged. Views
        // inflated through the clone get the i_2 wrapper as their context.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final boolean I(MenuItem item) {
        // Only nav_search is handled here, and every other item returns false. The cast throws if
        // search_view is not a MaterialSearchView, and a missing view throws at d(true).
        if (item.getItemId() == com.synorio.chemistry.R.id.nav_search) {
            View root = Q().findViewById(com.synorio.chemistry.R.id.search_view);
            MaterialSearchView searchView = (MaterialSearchView) root;
            searchView.d(true);
            com.bumptech.glide.e_2.k(this)
                    .l(com.synorio.chemistry.R.id.action_navigation_elements_to_navigation_search, null);
            return true;
        }
        return false;
    }

    @Override
    public final void J() {
        // The cast throws if analyticsHelper is null or is not an AnalyticsHelperImpl.
        W = true;
        ((AnalyticsHelperImpl) analyticsHelper)
                .logScreen("Elements", "ElementsFragment");
    }

    // Creates the Hilt context wrapper once, from the host context
    public final void initializeComponentContext() {
        // Runs once. The wrapper and contextFixDisabled are both fixed from the first super.l()
        // seen, and later host contexts do not replace them.
        if (contextWrapper == null) {
            Context context = super.l();
            contextWrapper = new i_2(context, this);
            contextFixDisabled = FragmentSupport.isContextFixDisabled(super.l());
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
        return componentManager.a();
    }

    @Override
    public final m1_2 e() {
        return KotlinChecks.viewModelFactory(this, super.e());
    }

    @Override
    public final Context l() {
        i_2 context;
        // Returns null only when there is no host context and the fix is enabled. With the fix
        // disabled, the wrapper is returned even while super.l() is null.
        if (super.l() == null && !contextFixDisabled) {
            context = null;
        } else {
            initializeComponentContext();
            context = contextWrapper;
        }
        return context;
    }

    @Override
    public final void y(Activity activity) {
        W = true;
        i_2 wrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet. After that the activity must be
        // the one the wrapper was built for.
        FragmentSupport.checkState(wrapper == null || FragmentComponentManager.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (ElementsFragmentInjector) generatedComponent())
                    .appComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        // super.z runs first, so initializeComponentContext reads super.l() after it.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (ElementsFragmentInjector) generatedComponent())
                    .appComponent.analyticsHelperProvider.get();
        }
    }
}
