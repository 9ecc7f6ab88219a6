package app.wiring;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Supplies the owner's view-model creation extras. */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    /** Selects the branch; every branch returns the owner's creation extras. */
    public final int index;
    /** Activity whose creation extras are returned. */
    public final ComponentActivity owner;

    /**
     * Captures the owning activity.
     *
     * @param owner Activity whose creation extras are returned.
     */
    public CreationExtrasProvider(final ComponentActivity owner, final int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    /**
     * Returns the owner's creation extras.
     *
     * @return Owner creation extras.
     */
    public final CreationExtras getCreationExtras() {
        final ComponentActivity owner = this.owner;
        // Every index, including values outside 0 to 5 and negatives, reaches the same owner.f()
        // call, so the index never changes the result.
        switch (this.index) {
            case 0: {
                return owner.getDefaultViewModelCreationExtras();
            }
            case 1: {
                return owner.getDefaultViewModelCreationExtras();
            }
            case 2: {
                return owner.getDefaultViewModelCreationExtras();
            }
            case 3: {
                return owner.getDefaultViewModelCreationExtras();
            }
            case 4: {
                return owner.getDefaultViewModelCreationExtras();
            }
            case 5: {
                return owner.getDefaultViewModelCreationExtras();
            }
            default: {
                return owner.getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Returns the owner's creation extras.
     *
     * @return Owner creation extras.
     */
    @Override
    public final Object invoke() {
        // All branches delegate to getCreationExtras. The value is fetched from the owner on every
        // call, never cached, and no null check is applied.
        switch (this.index) {
            default: {
                return this.getCreationExtras();
            }
            case 5: {
                return this.getCreationExtras();
            }
            case 4: {
                return this.getCreationExtras();
            }
            case 3: {
                return this.getCreationExtras();
            }
            case 2: {
                return this.getCreationExtras();
            }
            case 1: {
                return this.getCreationExtras();
            }
            case 0: {
                return this.getCreationExtras();
            }
        }
    }}
