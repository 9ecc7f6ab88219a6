/*
 * Supplies Hilt with a map from view-model class names to providers, each of which builds a new
 * view model from the singleton component's user, billing and analytics providers. The static
 * factories method pairs that map's key set with a builder whose setters keep nothing and whose
 * build() wraps the same singleton component. Hilt's internal factory factory then uses the two
 * together, so only the five class names put in the map are created this way.
 */
package di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.synorio.chemistry.ui.MainActivityViewModel;
import com.synorio.chemistry.ui.PremiumViewModel;
import com.synorio.chemistry.ui.about.AboutViewModel;
import com.synorio.chemistry.ui.proversion.ProVersionViewModel;
import com.synorio.chemistry.ui.settings.SettingsViewModel;

import analytics.AnalyticsHelper;

import com.synorio.chemistry.billing.BillingRepository;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import repository.UserRepository;

/** Builds the app's view models; the factories of activities and fragments ask it by class name. */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Shared by every component made from it; each view-model dependency is read from its
     * providers.
     */
    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /** One line per view model. */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The lambdas call get() only when Hilt invokes them, so building this map creates no view
        // model and no repository.
        SingletonComponentImpl s = singletonComponent;
        // A new map is built on every call.
        Map<String, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
        viewModels.put(MainActivityViewModel.class.getName(), () -> new MainActivityViewModel((UserRepository) s.userRepositoryProvider.get()));
        viewModels.put(PremiumViewModel.class.getName(), () -> new PremiumViewModel((UserRepository) s.userRepositoryProvider.get()));
        viewModels.put(AboutViewModel.class.getName(), () -> new AboutViewModel((UserRepository) s.userRepositoryProvider.get()));
        // The only entry that needs billing and analytics as well as the user repository.
        viewModels.put(ProVersionViewModel.class.getName(), () -> new ProVersionViewModel((BillingRepository) s.billingRepositoryProvider.get(), (AnalyticsHelper) s.analyticsHelperProvider.get(), (UserRepository) s.userRepositoryProvider.get()));
        viewModels.put(SettingsViewModel.class.getName(), () -> new SettingsViewModel((UserRepository) s.userRepositoryProvider.get()));
        return viewModels;
    }

    /** The Hilt view-model factories of an activity or fragment. */
    public static DefaultViewModelFactories.InternalFactoryFactory factories(SingletonComponentImpl singletonComponent) {
        // The setters return the builder without storing their argument, so a SavedStateHandle
        // never reaches these view models; each build() makes a new component over the same
        // singleton component.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelComponentImpl(singletonComponent);
            }
        };
        // A throwaway component is built only to read the key set; those class names are the ones
        // Hilt's factory treats as Hilt view models.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                new ViewModelComponentImpl(singletonComponent).getHiltViewModelMap().keySet(), builder);
    }
}
