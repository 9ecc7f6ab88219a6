/*
 * Per-fragment component that keeps the app-wide component and the fragment. The fragment injector
 * interfaces are met through it, and Hilt's view-model factory request goes to
 * ViewModelComponentImpl with the same app-wide component.
 */
package di;

import androidx.fragment.app.Fragment;

import app.scientist.ScientistFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import elements.ElementsFragmentInjector;

import home.HomeFragmentInjector;

import search.SearchFragmentComponent;

import topics.TopicDescriptionDialogInjector;
import topics.TopicFragmentEntryPoint;

/** One fragment's component: the fragments read the singleton providers through it. */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, HomeFragmentInjector, ElementsFragmentInjector,
        ScientistFragmentInjector, TopicFragmentEntryPoint, TopicDescriptionDialogInjector, SearchFragmentComponent {
    /**
     * The only source of dependencies here; no activity is held.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * The fragment this component was built for.
     */
    public final Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Same factories as in ActivityComponentImpl.
        return ViewModelComponentImpl.factories(singletonComponent);
    }
}
