/*
 * Per-activity component, created by ActivityRetainedComponentImpl's builder with the app-wide
 * component and the activity. It hands out fresh builders for fragment components, which receive
 * only the app-wide component. It answers Hilt's view-model factory request from the same app-wide
 * component.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import about.AboutActivityInjector;

import app.wiring.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import definition.DefinitionViewActivityInjector;

import element.ElementViewActivityInjector;

import proversion.ProVersionActivityInjector;

import scientist.ScientistViewActivityInjector;

import settings.SettingsActivityInjector;

import topic.TopicsViewActivityInjector;

/** One activity's component: injects the activity and builds its fragments' components. */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        MainActivityInjector, AboutActivityInjector, DefinitionViewActivityInjector, ElementViewActivityInjector,
        ProVersionActivityInjector, ScientistViewActivityInjector, SettingsActivityInjector, TopicsViewActivityInjector {
    /**
     * Shared with every fragment component built here.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Kept here only; it is not passed on to fragment components.
     */
    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, so fragments never share builder state.
        return new FragmentComponentBuilder() {
            // Stays null if build runs before fragment is called, and that null is passed on.
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build creates a new component, even for the same fragment.
                return new FragmentComponentImpl(singletonComponent, fragment);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Activities and fragments both get their view-model factories from
        // ViewModelComponentImpl.factories, given the app-wide component.
        return ViewModelComponentImpl.factories(singletonComponent);
    }
}
