/*
 * Starts with a default state store and a fallback dispatcher so both are usable at once, then
 * registers a StoreListener with the deferred source. The two volatile fields let other threads
 * see any later replacement of either.
 */
package app.state;

import components.DeferredProvider;

import dispatch.Dispatcher;

import fallback.FallbackDispatcher;

import inject.DeferredSource;

import java.util.ArrayList;

import state.DefaultStateStore;
import state.StateStore;

public final class StoreHolder {
    public volatile StateStore stateStore;
    public final ArrayList listeners;
    public volatile Dispatcher dispatcher;

    public StoreHolder(DeferredSource source) {
        DefaultStateStore defaultStore = new DefaultStateStore();
        FallbackDispatcher fallbackDispatcher = new FallbackDispatcher(null);
        this.stateStore = defaultStore;
        this.listeners = new ArrayList();
        this.dispatcher = fallbackDispatcher;
        StoreListener listener = new StoreListener(this);
        ((DeferredProvider) source).whenAvailable(listener);
    }
}
