package com.synorio.chemistry.ui.topic;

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

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;

import app.binding.RecyclerBindingBase;

import checks.KotlinChecks;

import com.synorio.chemistry.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import common.CommonUtils;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.FragmentComponentImpl;

import topics.TopicFragmentEntryPoint;
import topics.TopicFragmentHolder;
import topics.TopicsAdapter;

import transition.EnterTransition;

/**
 * Lists topics in a recycler view. The search menu item opens the search view and navigates to the
 * search destination. Resuming logs a screen view.
 */
public final class TopicFragment extends x_2 implements ComponentHolder {
  public RecyclerBindingBase binding;

    public final Object componentLock = new Object();
  public boolean injected;
  public ViewComponentManager.FragmentContextWrapper componentManager;
  public volatile FragmentComponentManager fragmentComponent;

  public AnalyticsHelper analyticsHelper;

  public void A(Bundle savedInstanceState) {
    super.A(savedInstanceState);
    EnterTransition transition = new EnterTransition();
    i().i = transition;
    this.W();
  }

  public void B(Menu menu, MenuInflater inflater) {
    KotlinChecks.checkNotNullParameter(menu, "menu");
    KotlinChecks.checkNotNullParameter(inflater, "inflater");
    inflater.inflate(R.menu.menu_search, menu);
  }

  public View C(LayoutInflater inflater, ViewGroup container) {
    KotlinChecks.checkNotNullParameter(inflater, "inflater");
    // Stored in the field first, and read back below before use.
    RecyclerBindingBase currentBinding = (RecyclerBindingBase) e_2.Y(inflater, R.layout.fragment_topics);
    KotlinChecks.checkNotNullExpressionValue(currentBinding, "inflate(inflater)");
    this.binding = currentBinding;
    TopicsAdapter adapterTopics = new TopicsAdapter((Context) this.R(), new TopicFragmentHolder(this));


    currentBinding = this.binding;
    if (currentBinding == null) {
      KotlinChecks.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

      // Fails early when the fragment is not attached to a context.
      this.R();
      // The manager must be set before the adapter, so the list can lay out its items.
      LinearLayoutManager listManager = new LinearLayoutManager(1);
      currentBinding.recyclerView.setLayoutManager(listManager);
      currentBinding = this.binding;
      if (currentBinding != null) {
          currentBinding.recyclerView.setAdapter(adapterTopics);

          View rootView = currentBinding.A;
          KotlinChecks.checkNotNullExpressionValue(rootView, "binding.root");
          return rootView;
      } else {
          KotlinChecks.throwUninitializedPropertyAccessException("binding");
          throw null;
      }
  }

  public LayoutInflater G(Bundle savedInstanceState) {
    LayoutInflater inflater = super.G(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment, so they resolve the fragment's
    // component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public boolean I(MenuItem item) {
    KotlinChecks.checkNotNullParameter(item, "item");
    // Returning false for other items lets other handlers process them.
    if (item.getItemId() == R.id.nav_search) {
      View searchView = this.Q().findViewById(R.id.search_view);
      KotlinChecks.checkNotNullExpressionValue(searchView, "requireActivity().findViewById(R.id.search_view)");
      ((MaterialSearchView)searchView).d(true);
      // Navigation runs after the search view is opened.
      com.bumptech.glide.e_2.k(this).l(R.id.action_navigation_topics_to_navigation_search, (Bundle)null);
      return true;
    } else {
      return false;
    }
  }

  public void J() {
    // Marks the lifecycle callback as handled.
    W = true;
    // Set during attach. Resuming without it throws instead of skipping the screen log.
    AnalyticsHelper helper = this.analyticsHelper;
    if (helper != null) {
      ((AnalyticsHelperImpl)helper).logScreen("Topics", "TopicFragment");
    } else {
      KotlinChecks.throwUninitializedPropertyAccessException("analyticsHelper");
      throw null;
    }
  }

  public final void injectIfNeeded() {
    // The wrapper is built once and tied to the first base context. Later calls reuse it.
    if (this.componentManager == null) {
      Context context = super.l();
      this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
      // This flag decides below whether a wrapper is returned when there is no base context.
      this.injected = CommonUtils.isGetContextFixDisabled(super.l());
    }
  }

  @Override
  public Context l() {
    ViewComponentManager.FragmentContextWrapper wrapper;
    // With no base context and the flag unset, null is returned. Otherwise the wrapper is created
    // if needed and returned.
    if (super.l() == null && !this.injected) {
      wrapper = null;
    } else {
      this.injectIfNeeded();
      wrapper = this.componentManager;
    }
    return wrapper;
  }

  @Override
  public m1_2 e() {
        return KotlinChecks.getFragmentFactory(this, super.e());
    }

  public void y(Activity activity) {
    // Marks the lifecycle callback as handled.
    W = true;
    boolean sameActivity;
    ViewComponentManager.FragmentContextWrapper wrapper;
    if (this.componentManager != null) {
      wrapper = this.componentManager;
      // Reattaching to a different activity fails the check below, because the wrapper stays bound
      // to the first activity.
      sameActivity = FragmentComponentManager.findActivity(wrapper) == activity;
    } else {
      sameActivity = true;
    }

    CommonUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.injectIfNeeded();
    // Both attach callbacks can run, and injected2 makes the helper lookup happen only once.
    if (!this.injected2) {
      this.injected2 = true;
     // The casts need the component to be FragmentComponentImpl, otherwise a ClassCastException is
     // thrown.
     this.analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)((TopicFragmentEntryPoint)this.generatedComponent())).singletonComponent.analyticsHelperProvider.get();
    }

  }

  public void z(Context context) {
    super.z(context);
    this.injectIfNeeded();
    if (!this.injected2) {
      this.injected2 = true;
      this.analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)((TopicFragmentEntryPoint)this.generatedComponent())).singletonComponent.analyticsHelperProvider.get();
    }

  }

  public boolean injected2 = false;

  @Override
  public Object generatedComponent() {
    // Double-checked locking on componentLock. The volatile field makes the built manager visible
    // to other threads.
    if (fragmentComponent == null) {
      synchronized (componentLock) {
        if (fragmentComponent == null) {
          fragmentComponent = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponent.generatedComponent();
  }
}
