/*
 * A zero-argument function that returns either the owner activity's default view-model factory or
 * its view-model store, depending on its index. invoke makes the choice: even indices 0 to 12 go
 * to getDefaultFactory, and every other value, whether odd, negative or above 12, goes to
 * getViewModelStore. Inside each getter all branches make the same call, so the index only matters
 * in invoke.
 */
package app.wiring;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import checks.KotlinChecks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's default view-model factory (even indices up to 12) or its view-model store
 * (odd indices and any other index).
 */
public final class ViewModelProviderLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction, it decides the result type of invoke, so a caller that expects a
     * factory has to pass an even value from 0 to 12.
     */
    public final int index;
    /**
     * Queried on each invoke rather than held, so every call reflects the owner's current factory
     * and store.
     */
    public final ComponentActivity owner;

    public ViewModelProviderLambda(final ComponentActivity owner, final int index) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    /**
     * Makes the same call in every branch; index 12, like any index without its own case, falls to
     * default and still gets the owner's factory.
     */
    public final ViewModelProvider.Factory getDefaultFactory() {
        final ComponentActivity owner = this.owner;
        switch (this.index) {
            case 0: {
                final ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                // The value passes through checkNotNullExpressionValue, labelled with the property
                // name, before it is returned.
                KotlinChecks.checkNotNullExpressionValue((Object)factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 2: {
                final ViewModelProvider.Factory factory2 = owner.getDefaultViewModelProviderFactory();
                KotlinChecks.checkNotNullExpressionValue((Object)factory2, "defaultViewModelProviderFactory");
                return factory2;
            }
            case 4: {
                final ViewModelProvider.Factory factory3 = owner.getDefaultViewModelProviderFactory();
                KotlinChecks.checkNotNullExpressionValue((Object)factory3, "defaultViewModelProviderFactory");
                return factory3;
            }
            case 6: {
                final ViewModelProvider.Factory factory4 = owner.getDefaultViewModelProviderFactory();
                KotlinChecks.checkNotNullExpressionValue((Object)factory4, "defaultViewModelProviderFactory");
                return factory4;
            }
            case 8: {
                final ViewModelProvider.Factory factory5 = owner.getDefaultViewModelProviderFactory();
                KotlinChecks.checkNotNullExpressionValue((Object)factory5, "defaultViewModelProviderFactory");
                return factory5;
            }
            case 10: {
                final ViewModelProvider.Factory factory6 = owner.getDefaultViewModelProviderFactory();
                KotlinChecks.checkNotNullExpressionValue((Object)factory6, "defaultViewModelProviderFactory");
                return factory6;
            }
            default: {
                final ViewModelProvider.Factory factory7 = owner.getDefaultViewModelProviderFactory();
                KotlinChecks.checkNotNullExpressionValue((Object)factory7, "defaultViewModelProviderFactory");
                return factory7;
            }
        }
    }

    /**
     * Every branch asks the owner for its store. For example, index 7 from invoke lands in case 7,
     * and index 13 or -1 lands in default with the same result.
     */
    public final ViewModelStore getViewModelStore() {
        final ComponentActivity owner = this.owner;
        switch (this.index) {
            case 1: {
                final ViewModelStore viewModelStore = owner.getViewModelStore();
                KotlinChecks.checkNotNullExpressionValue((Object)viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 3: {
                final ViewModelStore viewModelStore2 = owner.getViewModelStore();
                KotlinChecks.checkNotNullExpressionValue((Object)viewModelStore2, "viewModelStore");
                return viewModelStore2;
            }
            case 5: {
                final ViewModelStore viewModelStore3 = owner.getViewModelStore();
                KotlinChecks.checkNotNullExpressionValue((Object)viewModelStore3, "viewModelStore");
                return viewModelStore3;
            }
            case 7: {
                final ViewModelStore viewModelStore4 = owner.getViewModelStore();
                KotlinChecks.checkNotNullExpressionValue((Object)viewModelStore4, "viewModelStore");
                return viewModelStore4;
            }
            case 9: {
                final ViewModelStore viewModelStore5 = owner.getViewModelStore();
                KotlinChecks.checkNotNullExpressionValue((Object)viewModelStore5, "viewModelStore");
                return viewModelStore5;
            }
            case 11: {
                final ViewModelStore viewModelStore6 = owner.getViewModelStore();
                KotlinChecks.checkNotNullExpressionValue((Object)viewModelStore6, "viewModelStore");
                return viewModelStore6;
            }
            default: {
                final ViewModelStore viewModelStore7 = owner.getViewModelStore();
                KotlinChecks.checkNotNullExpressionValue((Object)viewModelStore7, "viewModelStore");
                return viewModelStore7;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Example: index 6 matches a grouped case and returns the factory, while index 14 is even
        // but above 12, so it takes default and returns the store.
        switch (this.index) {
            default: {
                return this.getViewModelStore();
            }
            case 12:
            case 10:
            case 8:
            case 6:
            case 4:
            case 2:
            // The return type is Object, so the caller has to cast to ViewModelProvider.Factory or
            // ViewModelStore to match the index it chose.
            case 0: {
                return this.getDefaultFactory();
            }
        }
    }}
