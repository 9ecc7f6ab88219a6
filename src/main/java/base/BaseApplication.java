/*
 * Hilt application base that owns the app-wide singleton component, which activities and fragments
 * reach through generatedComponent.
 */
package base;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.SingletonComponentImpl;

/** The Hilt application root: holds the singleton component the activities and fragments reach. */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier captures this application, and the manager builds SingletonComponentImpl from
     * it when the component is first requested.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponentImpl(this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
