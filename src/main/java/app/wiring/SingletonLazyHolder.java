/*
 * Wraps the shared ProviderLambda instance as a FunctionWrapper whose equality and hash follow
 * that function.
 */
package app.wiring;

import checks.KotlinChecks;

import function.Func0;

import lambda.FunctionWrapper;

import providers.ProviderLambda;

import runtime.FunctionBase;

/**
 * Function wrapper around the shared {@link ProviderLambda} instance; equal to any wrapper of the same function.
 */
public final class SingletonLazyHolder implements FunctionWrapper {
    public final Func0 provider;

    public SingletonLazyHolder() {
        final ProviderLambda instance = ProviderLambda.INSTANCE;
        this.provider = instance;
    }

    @Override
    public final boolean equals(final Object o) {
        // Only another SingletonLazyHolder can be equal. That class is itself a FunctionWrapper,
        // so the second check then always holds, and the result rests on areEqual of the two
        // functions.
        final boolean b = o instanceof SingletonLazyHolder;
        boolean b2 = false;
        if (!b) {
            return false;
        }
        if (o instanceof FunctionWrapper) {
            b2 = KotlinChecks.areEqual((Object)this.provider, ((FunctionWrapper)o).getFunction());
        }
        return b2;
    }

    @Override
    public final int hashCode() {
        // Uses the provider's hash, so two equal holders share a hash code.
        return this.provider.hashCode();
    }

    @Override
    public final FunctionBase getFunction() {
        return this.provider;
    }}
