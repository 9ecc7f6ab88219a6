/*
 * Shows the list of topics in a RecyclerView and adds a search action that opens the activity's
 * search view and navigates to the search destination. Hilt support is wired by hand: a context
 * wrapper made during attach is returned from getContext and used for layout inflation, and the
 * component manager is created lazily on first request. analyticsHelper is injected once during
 * onAttach and used in onResume to log the screen view, so it stays null until the fragment is
 * attached.
 */
package com.synorio.chemistry.ui.topic;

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

import app.binding.RecyclerBindingBase;

import checks.KotlinChecks;

import com.synorio.chemistry.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.FragmentComponentImpl;

import topics.TopicFragmentEntryPoint;
import topics.TopicFragmentHolder;
import topics.TopicsAdapter;

import com.google.android.material.transition.MaterialFadeThrough;

public final class TopicFragment extends Fragment implements GeneratedComponentManager<Object> {
  public RecyclerBindingBase binding;

    public final Object componentLock = new Object();
  /**
   * True when the fragment getContext fix is disabled, which lets getContext return the wrapper
   * even after the base context is gone.
   */
  public boolean contextFixDisabled;
  /**
   * Built once by initializeComponentContext and reused afterwards.
   */
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager fragmentComponent;

  public AnalyticsHelper analyticsHelper;

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnterTransition(new MaterialFadeThrough());
    // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not called.
    this.setHasOptionsMenu(true);
  }

  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    KotlinChecks.checkNotNullParameter(menu, "menu");
    KotlinChecks.checkNotNullParameter(inflater, "inflater");
    inflater.inflate(R.menu.menu_search, menu);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    KotlinChecks.checkNotNullParameter(inflater, "inflater");
    // Inflated with no parent and attachToParent false; the fragment manager attaches the returned
    // root itself.
    RecyclerBindingBase currentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_topics, null, false);
    KotlinChecks.checkNotNullExpressionValue(currentBinding, "inflate(inflater)");
    this.binding = currentBinding;
    // requireContext throws IllegalStateException if the fragment is not attached.
    TopicsAdapter adapterTopics = new TopicsAdapter(this.requireContext(), new TopicFragmentHolder(this));


    currentBinding = this.binding;
    if (currentBinding == null) {
      KotlinChecks.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

      // Fails early when the fragment is not attached to a context.
      this.requireContext();
      // LinearLayoutManager lays items out in a vertical list by default.
      LinearLayoutManager listManager = new LinearLayoutManager(requireContext());
      currentBinding.recyclerView.setLayoutManager(listManager);
      currentBinding = this.binding;
      if (currentBinding != null) {
          currentBinding.recyclerView.setAdapter(adapterTopics);

          View rootView = currentBinding.getRoot();
          KotlinChecks.checkNotNullExpressionValue(rootView, "binding.root");
          return rootView;
      } else {
          KotlinChecks.throwUninitializedPropertyAccessException("binding");
          throw null;
      }
  }

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned with the Hilt context wrapper, so views inflated for this fragment see the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    KotlinChecks.checkNotNullParameter(item, "item");
    if (item.getItemId() == R.id.nav_search) {
      View searchView = this.requireActivity().findViewById(R.id.search_view);
      KotlinChecks.checkNotNullExpressionValue(searchView, "requireActivity().findViewById(R.id.search_view)");
      ((MaterialSearchView)searchView).showSearch(true);
      // The search view is opened before the navigation runs, and no arguments are passed.
      NavHostFragment.findNavController(this).navigate(R.id.action_navigation_topics_to_navigation_search, null);
      return true;
    } else {
      // Returning false lets other handlers process the item.
      return false;
    }
  }

  public void onResume() {
    super.onResume();
    AnalyticsHelper helper = this.analyticsHelper;
    // The cast requires the injected helper to be an AnalyticsHelperImpl; any other implementation
    // throws ClassCastException.
    if (helper != null) {
      ((AnalyticsHelperImpl)helper).logScreen("Topics", "TopicFragment");
    } else {
      KotlinChecks.throwUninitializedPropertyAccessException("analyticsHelper");
      throw null;
    }
  }

  public final void initializeComponentContext() {
    // The wrapper and the flag are set only on the first call; later calls keep both.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    ContextWrapper wrapper;
    // With no base context and the fix enabled, returns null as a detached fragment would;
    // otherwise returns the wrapper, creating it if needed.
    if (super.getContext() == null && !this.contextFixDisabled) {
      wrapper = null;
    } else {
      this.initializeComponentContext();
      wrapper = this.contextWrapper;
    }
    return wrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return KotlinChecks.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity;
    ContextWrapper wrapper;
    if (this.contextWrapper != null) {
      wrapper = this.contextWrapper;
      // If the fragment is attached again to a different activity, this is false and checkState
      // throws.
      sameActivity = FragmentComponentManager.findActivity(wrapper) == activity;
    } else {
      sameActivity = true;
    }

    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    // injected2 is shared with the other overload, so injection runs once even when both onAttach
    // methods fire.
    if (!this.injected2) {
      this.injected2 = true;
     // The helper comes from the singleton component's provider, reached through this fragment's
     // generated component.
     this.analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)((TopicFragmentEntryPoint)this.generatedComponent())).singletonComponent.analyticsHelperProvider.get();
    }

  }

  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    if (!this.injected2) {
      this.injected2 = true;
      this.analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)((TopicFragmentEntryPoint)this.generatedComponent())).singletonComponent.analyticsHelperProvider.get();
    }

  }

  /**
   * Guard shared by both onAttach overloads so that analyticsHelper is assigned only once.
   */
  public boolean injected2 = false;

  @Override
  public Object generatedComponent() {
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
