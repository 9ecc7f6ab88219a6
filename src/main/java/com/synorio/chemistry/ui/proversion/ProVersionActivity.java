/*
 * Shows the pro-version purchase screen. It inflates a data-bound layout, gives the binding a
 * lazily created ProVersionViewModel and puts the view model's price text into the description. It
 * then observes the view model's user, purchase-result and error streams, each handled by a
 * ProVersionCallback tied to this activity. The view model is first created by the getViewModel
 * call in onCreate, before any of these steps read it.
 */
package com.synorio.chemistry.ui.proversion;

import checks.KotlinChecks;
import event.EventObserver;
import observers.CallbackObserver;
import app.purchase.ProVersionCallback;
import kotlin.jvm.internal.Reflection;
import app.wiring.CreationExtrasProvider;
import app.wiring.HiltActivityBase;
import app.wiring.ViewModelProviderLambda;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import com.synorio.chemistry.R;

import app.binding.ProVersionBinding;
import app.binding.ProVersionBindingBase;

public final class ProVersionActivity extends HiltActivityBase {
    public static final int STABLE = 0;

    /**
     * Built in the constructor but resolved only on the first getValue. The arguments follow
     * androidx's ViewModelLazy order: class, store producer, factory producer, then
     * creation-extras producer.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Assigned in onCreate. Reading it before then reaches the uninitialized-property exceptions
     * below.
     */
    public ProVersionBindingBase binding;

    public ProVersionActivity() {
        super(4);
        final ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, 8);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProVersionViewModel.class), new ViewModelProviderLambda(this, 9), factoryProducer, new CreationExtrasProvider(this, 4));
    }

    public final ProVersionViewModel getViewModel() {
        return (ProVersionViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
        KotlinChecks.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026out.activity_pro_version)");
        this.binding = (ProVersionBindingBase)contentBinding;
        this.binding.setLifecycleOwner(this);
        final ProVersionBindingBase localBinding = this.binding;
        if (localBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ProVersionViewModel model = this.getViewModel();
        ProVersionBinding cast = (ProVersionBinding)localBinding;
        cast.viewModel = model;
        // The dirty bit is set under the binding's own lock, so the rebind requested next re-reads
        // the view model just assigned instead of keeping the old state.
        synchronized (cast) {
            cast.dirtyFlags |= 0x1L;
        }
        cast.requestRebind();
        final ProVersionBindingBase binding = this.binding;
        if (binding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Set directly rather than through a binding expression. priceText is fixed when the view
        // model is built, so this text never needs updating.
        binding.description.setText(this.getViewModel().priceText);
        // distinctUntilChanged drops a value equal to the last one delivered, so the user callback
        // runs only when the user value actually changes.
        final LiveData userData = Transformations.distinctUntilChanged(this.getViewModel().userLiveData);
        final ProVersionCallback userCallback = new ProVersionCallback(this, 0);
        userData.observe(this, new CallbackObserver(6, userCallback));
        // Both streams start without a value in the view model, so these callbacks run only after
        // something sets one.
        this.getViewModel().purchaseResult.observe(this, new EventObserver(new ProVersionCallback(this, 1)));
        this.getViewModel().errorMessage.observe(this, new EventObserver(new ProVersionCallback(this, 2)));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        KotlinChecks.checkNotNullParameter(item, "item");
        boolean b;
        // Only this item id is handled here. It goes through the back dispatcher, so any
        // registered back callbacks get the event; other items fall through to the base class.
        if (item.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
            b = true;
        }
        else {
            b = super.onOptionsItemSelected(item);
        }
        return b;
    }
}
