/*
 * Activity that inflates activity_about through data binding, gives the binding its AboutViewModel
 * and a lifecycle owner, and shows a version label. The view model comes from a ViewModelLazy
 * built in the constructor, and getViewModel resolves it. Menu selections and the view model's
 * LiveData fields are all handled by AboutAction objects, each built with the activity and a
 * distinct integer. Click LiveData go through EventObserver, and userState goes through
 * CallbackObserver.
 */
package com.synorio.chemistry.ui.about;

import app.wiring.HiltActivityBase;
import app.wiring.CreationExtrasProvider;
import app.wiring.ViewModelProviderLambda;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import actions.AboutAction;

import binding.ActivityAboutBinding;
import binding.ActivityAboutBindingBase;

import event.Event;
import event.EventObserver;

import observers.CallbackObserver;

import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

import checks.KotlinChecks;

import analytics.AnalyticsHelper;

public final class AboutActivity extends HiltActivityBase {
	public ActivityAboutBindingBase binding;

	public AnalyticsHelper analyticsHelper;

	public final ViewModelLazy viewModel;

	public final AnalyticsHelper getAnalyticsHelper() {
		// The field is read once into a local, so the null check and the return use the same
		// value.
		AnalyticsHelper analyticsHelper = this.analyticsHelper;
		if (analyticsHelper == null) {
			KotlinChecks.throwUninitializedProperty("analyticsHelper");
			throw null;
		}
		return analyticsHelper;
	}

	public final AboutViewModel getViewModel() {
		return (AboutViewModel)this.viewModel.getValue();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		KotlinChecks.checkNotNullParameter(item, "item");
		int itemId = item.getItemId();
		// The home item goes back, and menu_privacy_policy posts an Event to privacyPolicyClick,
		// which the observer set up in onCreate handles. Both return true. Every other item is
		// passed to super.
		if (itemId != android.R.id.home) {
			if (itemId != com.synorio.chemistry.R.id.menu_privacy_policy) {
				return super.onOptionsItemSelected(item);
			}
			getViewModel().privacyPolicyClick.setValue(new Event());
		} else {
			onBackPressed();
		}

		return true;
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		KotlinChecks.checkNotNullParameter(menu, "menu");
		getMenuInflater().inflate(com.synorio.chemistry.R.menu.menu_about, menu);
		return true;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// For this layout, DataBinderMapperImpl returns an ActivityAboutBinding when the root tag
		// is "layout/activity_about_0". The casts below rely on that.
		ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.synorio.chemistry.R.layout.activity_about);
		KotlinChecks.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_about)");
		this.binding = (ActivityAboutBindingBase)contentBinding;
		// The view model is assigned directly to the binding field. Bit 1 of dirtyFlags is then
		// set under the binding's lock, and requestRebind asks the binding to evaluate its
		// expressions again.
		AboutViewModel viewmodel = getViewModel();
        ((ActivityAboutBinding) this.binding).viewModel = viewmodel;
        synchronized (this.binding) {
            ((ActivityAboutBinding) this.binding).dirtyFlags |= 1;
        }
        ((ActivityAboutBinding) this.binding).requestRebind();
		ViewDataBinding currentBinding = this.binding;
		if (currentBinding == null) {
			KotlinChecks.throwUninitializedProperty("binding");
			throw null;
		} else {
			// With a lifecycle owner set, LiveData used in the layout's binding expressions update
			// while this activity is active.
			currentBinding.setLifecycleOwner(this);
			currentBinding = this.binding;
			if (currentBinding == null) {
				KotlinChecks.throwUninitializedProperty("binding");
				throw null;
			} else {
				TextView versionView = ((ActivityAboutBindingBase)currentBinding).versionText;
				// Example: the format "V%s (%d)" with "1.4.0" and 211400 gives "V1.4.0 (211400)".
				// String.format uses the default locale, so the digits of %d follow that locale.
				String versionLabel = String.format("V%s (%d)", Arrays.copyOf(new Object[]{"1.4.0", 211400}, 2));
				KotlinChecks.checkNotNullExpressionValue(versionLabel, "format(format, *args)");
				versionView.setText(versionLabel);
				MutableLiveData userStateData = getViewModel().userState;
				AboutAction userStateHandler = new AboutAction(this, 0);
				// Each observer is tied to this activity's lifecycle and is removed automatically
				// when the activity is destroyed.
				userStateData.observe(this, new CallbackObserver(2, userStateHandler));

				// Each click LiveData gets its own AboutAction, numbered 1 to 6, wrapped in an
				// EventObserver.
				getViewModel().versionClick.observe(this, new EventObserver(new AboutAction(this, 1)));
				getViewModel().emailClick.observe(this, new EventObserver(new AboutAction(this, 2)));
				getViewModel().shareClick.observe(this, new EventObserver(new AboutAction(this, 3)));
				getViewModel().rateClick.observe(this, new EventObserver(new AboutAction(this, 4)));
				getViewModel().licenseClick.observe(this, new EventObserver(new AboutAction(this, 5)));
				getViewModel().privacyPolicyClick.observe(this, new EventObserver(new AboutAction(this, 6)));
			}
		}
	}

	/**
	 * ViewModelLazy takes, in order, the view model class, a store producer (lambda 3), a factory
	 * producer (lambda 2) and an extras producer. The first getViewModel call creates or fetches
	 * the instance, and later calls reuse it.
	 */
	public AboutActivity() {
		super(1);
		final ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, 2);
		viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AboutViewModel.class), new ViewModelProviderLambda(this, 3), factoryProducer, new CreationExtrasProvider(this, 1));
	}
}
