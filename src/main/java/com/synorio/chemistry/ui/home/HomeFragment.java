/*
 * Builds the home screen from string-array resources. It shows a horizontal topic list, a
 * scientist and a definition picked at random once per calendar day, and promotion and rating
 * cards whose visibility comes from flags and a counter in default shared preferences. onAttach
 * sets up the Hilt context wrapper and fetches the analytics helper once per instance, and
 * getContext and onGetLayoutInflater then hand out that wrapper. onCreateView fills binding, which
 * onViewCreated needs to attach the menu provider, the premium-status observer and the card click
 * listeners. onResume rebuilds the host's menu and logs the screen through the injected helper.
 */
package com.synorio.chemistry.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsHelper;

import checks.KotlinChecks;

import com.synorio.chemistry.ui.PremiumViewModel;

import com.synorio.chemistry.Adapter.MainTopicAdapter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import databinding.FragmentHomeBinding;

import defaults.DefaultMenuAction;

import app.definition.DefinitionAdapter;

import di.FragmentComponentImpl;

import app.home.HomeClickListener;
import app.home.HomeFragmentHolder;
import home.HomeFragmentInjector;
import app.home.HomeMenuHandler;

import com.synorio.chemistry.Adapter.ScientistAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import menu.OptionsMenuProvider;

import observers.CallbackObserver;

import com.google.android.material.transition.MaterialFadeThrough;

public final class HomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Used as the default value for the stored indices and for the open counter, so a key that was
     * never written reads as index 0 or a count of 0.
     */
    public static final int DEFAULT_STATE = 0;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public AnalyticsHelper analyticsHelper;
    /**
     * Filled in onCreateView and indexed by the same stored def_random as defDesc, so defDesc must
     * hold at least as many entries as this array.
     */
    public String[] definition;
    public String[] defDesc;
    /**
     * Null until onCreateView runs, and onViewCreated reads it without a check.
     */
    public FragmentHomeBinding binding;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first injection so that the two onAttach methods, which both inject, fetch the
     * analytics helper only once per instance.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    public final String[] shuffledItems;

    /**
     * The producers are method references, so the store, the creation extras and the factory are
     * read only when the view model is first built, after the fragment is attached.
     */
    public HomeFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PremiumViewModel.class);
        Function0<ViewModelStore> storeProducer = this::getViewModelStore;
        Function0<CreationExtras> extrasProducer = this::getDefaultViewModelCreationExtras;
        Function0<ViewModelProvider.Factory> factoryProducer = this::getDefaultViewModelProviderFactory;
        // ViewModelLazy builds the view model only on the first viewModel.getValue(), which
        // happens in onViewCreated.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        shuffledItems = DefinitionAdapter.createColors();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterTransition(new MaterialFadeThrough());
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.synorio.chemistry.R.layout.fragment_home, null, false);
        definition = getResources().getStringArray(com.synorio.chemistry.R.array.defintion);
        defDesc = getResources().getStringArray(com.synorio.chemistry.R.array.defintionDescpt);

        MainTopicAdapter topicAdapter = new MainTopicAdapter(requireContext(),
                new HomeFragmentHolder(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(topicAdapter);
        // The scientist index is drawn from the description count and then also used for the names
        // and for ScientistAdapter.Sctitent_image, so all three must be at least that long.
        String[] scitentist_name = getResources().getStringArray(com.synorio.chemistry.R.array.Scitentist_names);
        String[] scitentist_description = getResources().getStringArray(com.synorio.chemistry.R.array.Scitentist_Description);
        Calendar calendar = Calendar.getInstance(); // today's date
        // The pattern uses the default locale, so the month abbreviation follows the device
        // language. A language change on the same day gives a different string and triggers a new
        // pick.
        SimpleDateFormat formater = new SimpleDateFormat("dd-MMM-yyyy");
        String currentDate = formater.format(calendar.getTime());
        // On a first run the stored value is the fallback string, which normally differs from the
        // formatted date, so indices are picked and saved before they are read below.
        String date = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("person_date", "26-11-2017"); // stored date
        // check stored date is not today, then pick a new scientist and definition
        if (!date.equals(currentDate)) {
            Random random = new Random();
            // nextInt(n) returns 0 to n-1. For five descriptions that is 0 to 4, and an empty
            // array makes it throw.
            int rand_sct = random.nextInt(scitentist_description.length);
            int rand_def = random.nextInt(definition.length);
            // The indices persist, so every view created on the same day shows the same scientist
            // and definition until the formatted date changes.
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putInt("sct_random", rand_sct).apply();
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putInt("def_random", rand_def).apply();
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("person_date", currentDate).apply();
        }
        // scientist update
        int sct_random = PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("sct_random", DEFAULT_STATE);
        binding.scientistName.setText(scitentist_name[sct_random]);
        binding.scientistDescription.setText(scitentist_description[sct_random]);
        binding.scientistImage.setImageResource(ScientistAdapter.Sctitent_image[sct_random]);
        // definition update
        int def_random = PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("def_random", DEFAULT_STATE);
        binding.definitionTitle.setText(definition[def_random]);
        binding.definitionDescription.setText(defDesc[def_random]);

        // Maths ads
        Intent launchIntent = requireActivity().getPackageManager().getLaunchIntentForPackage("com.synorio.maths");
        // The check runs before the launch intent is considered. Once maths_pro_close is stored as
        // false, the card stays hidden whether or not the app is installed.
        if (!PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("maths_pro_close", true)) {
            binding.mathsCard.setVisibility(View.GONE);
        } else {
            if (launchIntent == null) {
                binding.mathsCard.setVisibility(View.VISIBLE); // maths app is not installed
            } else {
                binding.mathsCard.setVisibility(View.GONE); // if maths pro already installed ads cards will be hide
            }
        }
        // RateUs handle
        if (!PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("rate_close", true)) {
            binding.rateCard.setVisibility(View.GONE);
        } else {
            // Counts view creations up to 6. The first view reads 0 and stores 1, and the sixth
            // reads 5 and stores 6. From the seventh on, the read value is 6, the counter stops
            // growing and the card is shown.
            int rate_us = PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("open_states", DEFAULT_STATE);
            if (rate_us < 6) {
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putInt("open_states", rate_us + 1).apply();
            }
            // Only VISIBLE is set here, so for counts below 6 the card keeps the visibility it has
            // in the layout.
            if (rate_us >= 6) {
                binding.rateCard.setVisibility(View.VISIBLE);
            }
        }
        return binding.getRoot();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the Hilt context wrapper, and the inflater from super is left unchanged.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The host's options menu is rebuilt every time onResume runs.
        requireActivity().invalidateOptionsMenu();

        getAnalyticsHelper()
                .logScreen("Home", "HomeFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ComponentActivity hostActivity = requireActivity();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Passing a state to addMenuProvider shows the provider's items only while the view
        // lifecycle is at least STARTED. They are removed when that lifecycle is destroyed.
        Lifecycle.State state = Lifecycle.State.STARTED;
        HomeMenuHandler provider = new HomeMenuHandler(this, 0);
        HomeMenuHandler menuProvider2 = new HomeMenuHandler(this, 1);
        DefaultMenuAction defaultAction = DefaultMenuAction.INSTANCE;
        // Combines the default action with the two handlers built with indices 0 and 1 into one
        // provider registered on the host activity.
        OptionsMenuProvider menuProvider = new OptionsMenuProvider(defaultAction, provider, menuProvider2);
        hostActivity.addMenuProvider(menuProvider, lifecycleOwner, state);

        // Observation is tied to the view's lifecycle, and a new observer is added each time
        // onViewCreated runs.
        LiveData visible = Transformations.distinctUntilChanged(((PremiumViewModel) viewModel.getValue()).premiumStatus);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        HomeMenuHandler commit = new HomeMenuHandler(this, 2);
        visible.observe(viewLifecycleOwner, new CallbackObserver(5, commit));
        // Each card gets a listener with its own index. mathsCard uses index 2, and no actionCard2
        // is wired here.
        binding.actionCard0.setOnClickListener(new HomeClickListener(this, 0));
        binding.actionCard4.setOnClickListener(new HomeClickListener(this, 4));
        binding.actionCard5.setOnClickListener(new HomeClickListener(this, 5));
        binding.actionCard6.setOnClickListener(new HomeClickListener(this, 6));
        binding.actionCard7.setOnClickListener(new HomeClickListener(this, 7));
        binding.actionCard8.setOnClickListener(new HomeClickListener(this, 8));
        binding.actionCard9.setOnClickListener(new HomeClickListener(this, 9));
        binding.actionCard10.setOnClickListener(new HomeClickListener(this, 10));
        binding.actionCard11.setOnClickListener(new HomeClickListener(this, 11));
        binding.actionCard12.setOnClickListener(new HomeClickListener(this, 12));
        binding.actionCard1.setOnClickListener(new HomeClickListener(this, 1));
        binding.mathsCard.setOnClickListener(new HomeClickListener(this, 2));
        binding.actionCard3.setOnClickListener(new HomeClickListener(this, 3));
    }

    /**
     * Returns null if called before onAttach has injected the helper. onResume is the only caller
     * shown, and it runs after attach.
     */
    public final AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }

    // Creates the Hilt context wrapper once, from the host context
    public final void initializeComponentContext() {
        // Runs once. The wrapper and contextFixDisabled are both fixed from the first
        // super.getContext() seen.
        if (contextWrapper == null) {
            // super.getContext() is used so the override below does not recurse back into this
            // method.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, and the second null check inside the lock makes sure that
        // two threads racing here create only one manager.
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
        // Wraps the framework's default factory. The constructor's factory producer calls this
        // override, so the premium view model is built through the wrapped factory.
        return KotlinChecks.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Returns null only when there is no host context and the fix is enabled. Otherwise it
        // returns the wrapper, even while super.getContext() is null.
        if (super.getContext() == null && !contextFixDisabled) {
            // Keeping null here preserves Fragment's own behaviour of returning null when
            // detached, unless the fix flag read at first setup says otherwise.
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
        // Read before initializeComponentContext. On a later attach, an existing wrapper must
        // belong to the same activity, and a different activity fails the check.
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast chain pulls the helper from the singleton component's provider, so the
            // helper comes from application scope rather than from this fragment's component.
            analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (HomeFragmentInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first, so that super.getContext() is set when
        // initializeComponentContext builds the wrapper from it.
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach methods can run for one attach, and the injected flag makes sure the
        // helper is fetched only once.
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (HomeFragmentInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }
}
