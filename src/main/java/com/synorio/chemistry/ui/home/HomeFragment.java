package com.synorio.chemistry.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.k_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.f1_2;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;

import checks.KotlinChecks;

import com.synorio.chemistry.ui.PremiumViewModel;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import databinding.FragmentHomeBinding;

import defaults.DefaultMenuAction;

import app.definition.DefinitionAdapter;

import di.FragmentComponentImpl;

import factory.ViewModelProducer;

import home.HomeAdapter;
import app.home.HomeClickListener;
import app.home.HomeFragmentHolder;
import home.HomeFragmentInjector;
import app.home.HomeMenuHandler;

import images.ImageArrays;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import lazy.LazyValue;

import menu.OptionsMenuProvider;

import observer.CallbackObserver;

import owner.OwnerProducer;

import reflect.ClassReference;
import reflect.ClassReferences;

import store.StoreProducer;

import support.FragmentSupport;

import transition.ScreenTransition;

public final class HomeFragment extends Fragment implements ComponentProvider {
    /**
     * Fallback for the stored scientist and definition indices and for the open counter.
     */
    public static final int DEFAULT_STATE = 0;
    public i_2 contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public AnalyticsHelper analyticsHelper;
    public String[] definition;
    public String[] defDesc;
    public FragmentHomeBinding binding;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first injection so that y and z, which both inject, fetch the analytics helper
     * only once per instance.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    public final String[] shuffledItems;

    public HomeFragment() {
        g1_2 ownerSource = new g1_2(1, this);
        LazyValue ownerLazy = FragmentSupport.lazy(new OwnerProducer(ownerSource, 1));
        ClassReference viewModelClass = ClassReferences.of(PremiumViewModel.class);
        StoreProducer storeProducer = new StoreProducer(8, ownerLazy);
        ViewModelProducer extrasProducer = new ViewModelProducer(null, 2, ownerLazy);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 3, ownerLazy);
        // ViewModelLazy builds the view model only on the first viewModel.getValue(), which
        // happens in N.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        shuffledItems = DefinitionAdapter.createColors();
    }

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        ScreenTransition materialR = new ScreenTransition();
        i().i = materialR;
        W();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentHomeBinding) ViewDataBinding.Y(inflater, com.synorio.chemistry.R.layout.fragment_home);
        // definition and defDesc are read with the same index, so defDesc needs at least as many
        // entries as definition.
        definition = o().getStringArray(com.synorio.chemistry.R.array.defintion);
        defDesc = o().getStringArray(com.synorio.chemistry.R.array.defintionDescpt);

        HomeAdapter definitionAdapter = new HomeAdapter(R(),
                new HomeFragmentHolder(this));
        R();
        LinearLayoutManager LayoutManage = new LinearLayoutManager(0);
        binding.recyclerView.setLayoutManager(LayoutManage);
        binding.recyclerView.setAdapter(definitionAdapter);
        // The scientist index is drawn from the description count and then also used for the names
        // and for ImageArrays.scientists, so all three must be at least that long.
        String[] scitentist_name = o().getStringArray(com.synorio.chemistry.R.array.Scitentist_names);
        String[] scitentist_description = o().getStringArray(com.synorio.chemistry.R.array.Scitentist_Description);
        Calendar calendar = Calendar.getInstance(); // today's date
        SimpleDateFormat formater = new SimpleDateFormat("dd-MMM-yyyy");
        String currentDate = formater.format(calendar.getTime());
        String date = com.bumptech.glide.e_2.m(R()).getString("person_date", "26-11-2017"); // stored date
        // check stored date is not today, then pick a new scientist and definition
        if (!date.equals(currentDate)) {
            Random random = new Random();
            // nextInt throws on a zero bound, so both arrays need at least one entry.
            int rand_sct = random.nextInt(scitentist_description.length);
            int rand_def = random.nextInt(definition.length);
            com.bumptech.glide.e_2.m(R()).edit().putInt("sct_random", rand_sct).apply();
            com.bumptech.glide.e_2.m(R()).edit().putInt("def_random", rand_def).apply();
            com.bumptech.glide.e_2.m(R()).edit().putString("person_date", currentDate).apply();
        }
        // scientist update
        int sct_random = com.bumptech.glide.e_2.m(R()).getInt("sct_random", DEFAULT_STATE);
        binding.scientistName.setText(scitentist_name[sct_random]);
        binding.scientistDescription.setText(scitentist_description[sct_random]);
        binding.scientistImage.setImageResource(ImageArrays.scientists[sct_random]);
        // definition update
        int def_random = com.bumptech.glide.e_2.m(R()).getInt("def_random", DEFAULT_STATE);
        binding.definitionTitle.setText(definition[def_random]);
        binding.definitionDescription.setText(defDesc[def_random]);

        // Maths ads
        Intent launchIntent = Q().getPackageManager().getLaunchIntentForPackage("com.synorio.maths");
        // The card is hidden once maths_pro_close is stored as false. Until then it shows only
        // when no launch intent exists for that package.
        if (!com.bumptech.glide.e_2.m(R()).getBoolean("maths_pro_close", true)) {
            binding.mathsCard.setVisibility(View.GONE);
        } else {
            if (launchIntent == null) {
                binding.mathsCard.setVisibility(View.VISIBLE); // maths app is not installed
            } else {
                binding.mathsCard.setVisibility(View.GONE); // if maths pro already installed ads cards will be hide
            }
        }
        // RateUs handle
        if (!com.bumptech.glide.e_2.m(R()).getBoolean("rate_close", true)) {
            binding.rateCard.setVisibility(View.GONE);
        } else {
            int rate_us = com.bumptech.glide.e_2.m(R()).getInt("open_states", DEFAULT_STATE);
            if (rate_us < 6) {
                com.bumptech.glide.e_2.m(R()).edit().putInt("open_states", rate_us + 1).apply();
            }
            if (rate_us >= 6) {
                binding.rateCard.setVisibility(View.VISIBLE);
            }
        }
        return binding.A;
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.G(savedInstanceState);
        // The clone carries the i_2 wrapper, and the inflater from super.G is left unchanged.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final void J() {
        W = true;
        // The host's options menu is rebuilt every time J runs.
        Q().invalidateOptionsMenu();

        ((AnalyticsHelperImpl) getAnalyticsHelper())
                .logScreen("Home", "HomeFragment");
    }

    @Override
    public final void N(View view) {
        k_2 hostActivity = Q();
        f1_2 lifecycleOwner = q();
        v_2 state = v_2.STARTED;
        HomeMenuHandler provider = new HomeMenuHandler(this, 0);
        HomeMenuHandler menuProvider2 = new HomeMenuHandler(this, 1);
        DefaultMenuAction defaultAction = DefaultMenuAction.INSTANCE;
        OptionsMenuProvider menuProvider = new OptionsMenuProvider(defaultAction, provider, menuProvider2);
        hostActivity.u.h(menuProvider, lifecycleOwner, state);

        // Observation is tied to q(), and a new observer is added each time N runs.
        o0_2 visible = com.bumptech.glide.d_2.l(((PremiumViewModel) viewModel.getValue()).premiumStatus);
        f1_2 viewLifecycleOwner = q();
        HomeMenuHandler commit = new HomeMenuHandler(this, 2);
        visible.d(viewLifecycleOwner, new CallbackObserver(5, commit));
        // Each card gets its own index, which is what tells the listeners apart. Indices 0 to 12
        // are each used once, with 2 going to mathsCard rather than to an actionCard.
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

    public final AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }

    // Creates the Hilt context wrapper once, from the host context
    public final void initializeComponentContext() {
        // Runs once. The wrapper and contextFixDisabled are both fixed from the first super.l()
        // seen.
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
        // Returns null only when there is no host context and the fix is enabled. Otherwise it
        // returns the wrapper, even while super.l() is null.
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
            analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (HomeFragmentInjector) generatedComponent())
                    .appComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (HomeFragmentInjector) generatedComponent())
                    .appComponent.analyticsHelperProvider.get();
        }
    }
}
