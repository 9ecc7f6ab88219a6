/*
 * Shows a scrolling list of definitions built from two string-array resources, and offers a search
 * menu item that opens the activity's search view and moves to the search destination. Hilt's
 * component is reached through generatedComponent, which onAttach uses to fill analyticsHelper
 * before onResume logs the screen view.
 */
package com.synorio.chemistry.ui.definition;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FastScrollBinding;
import app.definition.DefinitionAdapter;

import com.synorio.chemistry.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;

import javax.inject.Inject;

import com.google.android.material.transition.MaterialFadeThrough;

import analytics.AnalyticsHelper;

/**
 * A simple {@link Fragment} subclass.
 */
@AndroidEntryPoint
public final class DefinitionFragment extends Fragment implements GeneratedComponentManager<Object> {

    public FastScrollBinding binding;

    @Inject
    public AnalyticsHelper analyticsHelper;

    public FragmentComponentManager componentManager;

    public DefinitionFragment() {

    }

    // Hand-written Hilt injection: the host activity's component builds this fragment's component.
    @Override
    public final Object generatedComponent() {
        // The manager is created once per fragment on the first call, so later calls reuse the
        // same manager and the same component.
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Falls back to taking the helper from the singleton component's provider when field
        // injection has not set it; onAttach runs before onCreate and onResume, so the field is
        // set by the time onResume logs.
        if (analyticsHelper == null) {
            analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnterTransition(new MaterialFadeThrough());

        // Without this, the framework does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the root is not attached here; the fragment manager
        // adds the returned view.
        binding = FastScrollBinding.inflate(inflater);

        // Both arrays go to the adapter side by side, so entries at the same index belong
        // together.
        String[] definition = getResources().getStringArray(R.array.defintion);
        String[] defintionDescpt = getResources().getStringArray(R.array.defintionDescpt);

        DefinitionAdapter adapter = new DefinitionAdapter(requireContext(), definition, defintionDescpt);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == (R.id.nav_search)) {
            MaterialSearchView searchView = requireActivity().findViewById(R.id.search_view);
            searchView.showSearch(true);

            NavController navController = NavHostFragment.findNavController(this);
            // navigate throws IllegalArgumentException when the current destination has no such
            // action, so this relies on this fragment being the current destination.
            navController.navigate(R.id.action_navigation_definition_to_navigation_search, null);

            return true;
        } else {
            // Returning false leaves other menu items to be handled elsewhere, such as by the
            // activity.
            return false;
        }
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so a screen view is logged each time the fragment comes back to
        // the foreground, not just on first display.
        super.onResume();

        // Log
        analyticsHelper.logScreenView("Definitions", "DefinitionFragment");
    }
}
