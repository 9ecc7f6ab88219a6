/*
 * Base activity that wires each of the app's activities into a Hilt activity component, with the
 * int variant choosing which concrete activity and injector it serves. The constructor registers a
 * context-available listener. The component manager is built lazily under double-checked locking
 * on lock and then reused. generatedComponent and injectActivity both go through that manager, and
 * injectActivity copies values from the singleton component's providers into the subclass's fields
 * at most once. Outside injectActivity and registerInjectionCallback, every variant does the same
 * work.
 */
package app.wiring;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import about.AboutActivityInjector;

import analytics.AnalyticsHelper;

import checks.KotlinChecks;

import com.synorio.chemistry.billing.BillingRepository;
import com.synorio.chemistry.ui.MainActivity;
import com.synorio.chemistry.ui.about.AboutActivity;
import com.synorio.chemistry.ui.definition.DefinitionViewActivity;
import com.synorio.chemistry.ui.element.ElementViewActivity;
import com.synorio.chemistry.ui.proversion.ProVersionActivity;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;
import com.synorio.chemistry.ui.settings.SettingsActivity;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import definition.DefinitionViewActivityInjector;

import di.ActivityComponentImpl;
import di.SingletonComponentImpl;

import element.ElementViewActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import proversion.ProVersionActivityInjector;

import scientist.ScientistViewActivityInjector;

import settings.SettingsActivityInjector;

import topic.TopicsViewActivityInjector;

import androidx.appcompat.app.AppCompatActivity;
import util.ContextAvailableCallback;

/** Hilt base class shared by the app's activities; {@link #variant} selects the activity. */
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /** Selects which activity this base class serves. */
    public final int variant;
    /** Lazily created Activity component manager. */
    public volatile ActivityComponentManager componentManager;
    /** Monitor for double-checked creation of the component manager. */
    public final Object lock;
    /** Set once member injection has run. */
    public boolean injected;

    /**
     * Creates the activity and registers its context-available callback.
     *
     * @param variant Selects which activity this base class serves.
     */
    public HiltActivityBase(final int variant) {
        // The variant is stored first because registerInjectionCallback, called at the end of each
        // branch, switches on it to pick its callback index.
        this.variant = variant;
        // Every branch does the same three steps. lock is final, so each branch has to assign it
        // for the field to be definitely assigned, and it must exist before any call to
        // getComponentManager.
        switch (variant) {
            case 0 -> {
                this.lock = new Object();
                // Starting false lets the first injectActivity call on this instance do the
                // injection.
                this.injected = false;
                // Registering in the constructor puts the listener in place before the activity's
                // context becomes available during onCreate, so it runs for the first creation.
                this.registerInjectionCallback();
            }
            case 1 -> {
                this.lock = new Object();
                this.injected = false;
                this.registerInjectionCallback();
            }
            case 2 -> {
                this.lock = new Object();
                this.injected = false;
                this.registerInjectionCallback();
            }
            case 3 -> {
                this.lock = new Object();
                this.injected = false;
                this.registerInjectionCallback();
            }
            case 4 -> {
                this.lock = new Object();
                this.injected = false;
                this.registerInjectionCallback();
            }
            case 5 -> {
                this.lock = new Object();
                this.injected = false;
                this.registerInjectionCallback();
            }
            case 6 -> {
                this.lock = new Object();
                this.injected = false;
                this.registerInjectionCallback();
            }
            default -> {
                this.lock = new Object();
                this.injected = false;
                this.registerInjectionCallback();
            }
        }
    }

    /**
     * Constructs the Activity component manager.
     *
     * @return New Activity component manager.
     */
    public final ActivityComponentManager createComponentManager() {
        // Builds a fresh manager on every call; it is reached from the locked lazy paths, which
        // keep a single manager per activity instance.
        return switch (this.variant) {
            case 0 -> new ActivityComponentManager((Activity) this);
            case 1 -> new ActivityComponentManager((Activity) this);
            case 2 -> new ActivityComponentManager((Activity) this);
            case 3 -> new ActivityComponentManager((Activity) this);
            case 4 -> new ActivityComponentManager((Activity) this);
            case 5 -> new ActivityComponentManager((Activity) this);
            case 6 -> new ActivityComponentManager((Activity) this);
            default -> new ActivityComponentManager((Activity) this);
        };
    }

    /**
     * Returns the shared Activity component manager, creating it on first use.
     *
     * @return Component manager instance.
     */
    public final ActivityComponentManager getComponentManager() {
        // Every variant runs the same double-checked pattern, either inline for variant 0 or
        // through a private copy: variants 1 to 6 use managerLazy1 to managerLazy6, and any other
        // value uses managerLazy7.
        return switch (this.variant) {
            case 0 -> {
                // First check without the lock: once the volatile field is set, later calls return
                // it without synchronizing.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        // Second check inside the lock: if two threads both saw null, only the
                        // first to enter creates the manager and the second finds it already set.
                        if (this.componentManager == null) {
                            // The volatile write publishes the fully built manager to threads that
                            // read the field outside the lock.
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }

                // Never null here, because the block above assigns the field whenever it was null.
                yield this.componentManager;
            }
            case 1 -> {
                yield this.managerLazy1();
            }
            case 2 -> {
                yield this.managerLazy2();
            }
            case 3 -> {
                yield this.managerLazy3();
            }
            case 4 -> {
                yield this.managerLazy4();
            }
            case 5 -> {
                yield this.managerLazy5();
            }
            case 6 -> {
                yield this.managerLazy6();
            }
            default -> {
                yield this.managerLazy7();
            }
        };
    }

    // Per-variant copies of the double-checked lazy creation in getComponentManager.
    private ActivityComponentManager managerLazy1() {
        // Uses the same componentManager and lock fields as every other path, so at most one
        // manager exists per activity instance whichever path runs.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager managerLazy2() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager managerLazy3() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager managerLazy4() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager managerLazy5() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager managerLazy6() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for any variant outside 0 to 6, including negative values.
     */
    private ActivityComponentManager managerLazy7() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Injects the activity's fields from its Hilt component, once.
     */
    public final void injectActivity() {
        // Each branch first tests injected, so only the first call per instance injects; break
        // leaves the switch and the method returns without touching the component.
        switch (this.variant) {
            case 0 -> {
                if (this.injected) {
                    break;
                }

                // The flag is set before the component is fetched, so any later call returns
                // without injecting, even if this one threw partway through.
                this.injected = true;
                // generatedComponent creates the manager on first use. The component must be an
                // ActivityComponentImpl that also implements this variant's injector interface, or
                // the casts throw ClassCastException.
                final MainActivityInjector component = (MainActivityInjector) this.generatedComponent();
                // The variant must match the concrete subclass: a MainActivity built with another
                // variant, or another activity built with variant 0, fails this cast.
                final MainActivity activity = (MainActivity) this;
                // Both fields are filled from providers reached through the activity component's
                // singletonComponent link.
                final SingletonComponentImpl module = ((ActivityComponentImpl) component).singletonComponent;
                activity.analyticsHelper = (AnalyticsHelper) module.analyticsHelperProvider.get();
                activity.billingRepository = (BillingRepository) module.billingRepositoryProvider.get();
            }
            case 1 -> {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                // Variants 1, 2, 3, 5, 6 and the default each fill only analyticsHelper, from the
                // same singleton provider.
                final AboutActivityInjector component = (AboutActivityInjector) this.generatedComponent();
                final AboutActivity activity = (AboutActivity) this;
                activity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) component).singletonComponent.analyticsHelperProvider.get();
            }
            case 2 -> {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                final DefinitionViewActivityInjector component = (DefinitionViewActivityInjector) this.generatedComponent();
                final DefinitionViewActivity activity = (DefinitionViewActivity) this;
                activity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) component).singletonComponent.analyticsHelperProvider.get();
            }
            case 3 -> {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                final ElementViewActivityInjector component = (ElementViewActivityInjector) this.generatedComponent();
                final ElementViewActivity activity = (ElementViewActivity) this;
                activity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) component).singletonComponent.analyticsHelperProvider.get();
            }
            case 4 -> {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                final ProVersionActivityInjector component = (ProVersionActivityInjector) this.generatedComponent();
                final ProVersionActivity activity = (ProVersionActivity) this;
                // Variant 4 assigns no fields; calling getClass on the cast component still throws
                // NullPointerException if generatedComponent returned null.
                component.getClass();
            }
            case 5 -> {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                final ScientistViewActivityInjector component = (ScientistViewActivityInjector) this.generatedComponent();
                final ScientistViewActivity activity = (ScientistViewActivity) this;
                activity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) component).singletonComponent.analyticsHelperProvider.get();
            }
            case 6 -> {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                final SettingsActivityInjector component = (SettingsActivityInjector) this.generatedComponent();
                final SettingsActivity activity = (SettingsActivity) this;
                activity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) component).singletonComponent.analyticsHelperProvider.get();
            }
            default -> {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                // Any variant outside 0 to 6 is treated as TopicsViewActivity, so the instance has
                // to be one.
                final TopicsViewActivityInjector component = (TopicsViewActivityInjector) this.generatedComponent();
                final TopicsViewActivity activity = (TopicsViewActivity) this;
                activity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) component).singletonComponent.analyticsHelperProvider.get();
            }
        }
    }

    /**
     * Supplies the Activity-scoped Hilt component.
     *
     * @return Component from the component manager.
     */
    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call in any variant also creates the
        // manager, which then supplies the component itself.
        return switch (this.variant) {
            case 0 -> this.getComponentManager().generatedComponent();
            case 1 -> this.getComponentManager().generatedComponent();
            case 2 -> this.getComponentManager().generatedComponent();
            case 3 -> this.getComponentManager().generatedComponent();
            case 4 -> this.getComponentManager().generatedComponent();
            case 5 -> this.getComponentManager().generatedComponent();
            case 6 -> this.getComponentManager().generatedComponent();
            default -> this.getComponentManager().generatedComponent();
        };
    }

    /**
     * Supplies the view-model factory for this activity.
     *
     * @return The default factory wrapped by {@link KotlinChecks#wrapViewModelFactory}.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // super is required here, because calling this class's own
        // getDefaultViewModelProviderFactory would recurse without end. The result is whatever
        // wrapViewModelFactory builds from this activity and the superclass factory.
        return switch (this.variant) {
            case 0 -> KotlinChecks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 1 -> KotlinChecks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 2 -> KotlinChecks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 3 -> KotlinChecks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 4 -> KotlinChecks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 5 -> KotlinChecks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 6 -> KotlinChecks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            default -> KotlinChecks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
        };
    }

    /**
     * Registers this variant's context-available callback.
     */
    public final void registerInjectionCallback() {
        // Each variant gives ContextAvailableCallback a different index: variants 0 to 5 pass 1 to
        // 6, variant 6 passes 9 and any other value passes 10. What each index does is decided in
        // ContextAvailableCallback.
        switch (this.variant) {
            case 0 -> this.addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
            case 1 -> this.addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
            case 2 -> this.addOnContextAvailableListener(new ContextAvailableCallback(this, 3));
            case 3 -> this.addOnContextAvailableListener(new ContextAvailableCallback(this, 4));
            case 4 -> this.addOnContextAvailableListener(new ContextAvailableCallback(this, 5));
            case 5 -> this.addOnContextAvailableListener(new ContextAvailableCallback(this, 6));
            case 6 -> this.addOnContextAvailableListener(new ContextAvailableCallback(this, 9));
            default -> this.addOnContextAvailableListener(new ContextAvailableCallback(this, 10));
        }
    }
}
