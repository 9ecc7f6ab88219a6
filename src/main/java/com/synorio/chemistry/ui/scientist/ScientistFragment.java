package com.synorio.chemistry.ui.scientist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.e_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.m1_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.scientist.ScientistAdapter;
import app.scientist.ScientistFragmentInjector;

import app.components.ComponentOwner;

import app.transition.ScreenTransition;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;

import app.binding.ListBinding;

import app.checks.KotlinChecks;
import app.di.FragmentComponentImpl;
import app.support.LibrarySupport;

/**
 * Lists scientists and opens search from the menu. It also manages its own component, context
 * wrapper and one-time injection of analyticsHelper.
 */
public final class ScientistFragment extends x_2 implements ComponentOwner
{
    public ListBinding binding;
    public AnalyticsHelper analyticsHelper;
    public i_2 componentContext;
    public boolean disableGetContextFix;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    
    @Override
    public final View C(final LayoutInflater inflater, final ViewGroup container) {
        KotlinChecks.checkNotNullParameter(inflater, "inflater");
        // The binding is assigned before the adapter and layout manager are attached. The later
        // null checks only throw if that assignment is missing.
        final ListBinding inflate = (ListBinding)e_2.Y(inflater, com.synorio.chemistry.R.layout.fragment_scientist);
        KotlinChecks.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        final Context context = this.R();
        final ScientistAdapter adapter = new ScientistAdapter(context);
        final ListBinding binding = this.binding;
        if (binding != null) {
            this.R();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
            final ListBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.recyclerView.setAdapter(adapter);
                final e_2 binding3 = this.binding;
                if (binding3 != null) {
                    final View root = binding3.A;
                    KotlinChecks.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        KotlinChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    
    @Override
    public final void A(final Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // The transition is set during creation, before any view exists.
        this.i().i = new ScreenTransition();
        this.W();
    }
    
    @Override
    public final boolean I(final MenuItem item) {
        KotlinChecks.checkNotNullParameter(item, "item");
        // Only the search item is handled. It opens the activity's search view and then navigates
        // to the search destination. Every other item returns false and falls through.
        if (item.getItemId() == com.synorio.chemistry.R.id.nav_search) {
            final View view = this.Q().findViewById(com.synorio.chemistry.R.id.search_view);
            // The activity's layout must contain search_view, or this check throws.
            KotlinChecks.checkNotNullExpressionValue(view, "requireActivity().findViewById(R.id.search_view)");
            ((MaterialSearchView)view).d(true);
            com.bumptech.glide.e_2.k(this).l(com.synorio.chemistry.R.id.action_navigation_scientist_to_navigation_search, null);
            return true;
        }
        return false;
    }
    
    @Override
    public final void B(final Menu menu, final MenuInflater inflater) {
        KotlinChecks.checkNotNullParameter(menu, "menu");
        KotlinChecks.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(com.synorio.chemistry.R.menu.menu_search, menu);
    }
    
    @Override
    public final void J() {
        // Logs a screen view every time this callback runs. analyticsHelper is injected on attach,
        // so reaching here before attach throws.
        this.W = true;
        final AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            ((AnalyticsHelperImpl)analyticsHelper).logScreenView("Scientists", "ScientistFragment");
            return;
        }
        KotlinChecks.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }

    @Override
    public final LayoutInflater G(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.G(savedInstanceState);
        // Views inflated by this fragment receive an inflater whose context is wrapped with this
        // fragment, instead of the plain host context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    /**
     * The wrapper and the disableGetContextFix flag are created once and then reused. Later calls
     * do nothing while componentContext is set.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            final Context context = super.l();
            this.componentContext = new i_2(context, this);
            this.disableGetContextFix = LibrarySupport.isGetContextFixDisabled(super.l());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a second thread sees the fully
        // built instance, and at most one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final m1_2 e() {
        return KotlinChecks.hiltFragmentFactory(this, super.e());
    }

    @Override
    public final Context l() {
        i_2 wrapper;
        // While detached, super.l() is null. In that case this returns null unless
        // disableGetContextFix is set. Otherwise the cached wrapper is returned.
        if (super.l() == null && !this.disableGetContextFix) {
            wrapper = null;
        }
        else {
            this.initializeComponentContext();
            wrapper = this.componentContext;
        }
        return wrapper;
    }

    @Override
    public final void y(final Activity activity) {
        this.W = true;
        final i_2 componentContext = this.componentContext;
        // Attaching again to a different activity fails this state check. A retained instance
        // cannot move between hosts.
        LibrarySupport.checkState(componentContext == null || g_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Both attach callbacks can run. The injected flag ensures analyticsHelper is fetched only
        // once.
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)(ScientistFragmentInjector)this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void z(final Context context) {
        super.z(context);
        // Whichever attach callback runs first performs the injection. The other callback only
        // re-checks the wrapper.
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)(ScientistFragmentInjector)this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }
    }
}
