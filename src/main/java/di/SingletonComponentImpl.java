/*
 * App-wide component built from a Context, of which only the application context is kept. Each
 * provider is wrapped by DoubleCheck, so its object is created on the first get and that same
 * instance is returned after that. The billing and user repositories both take the one database
 * instance from databaseProvider.
 */
package di;

import android.content.Context;

import androidx.room.Room;

import analytics.AnalyticsHelperImpl;

import com.synorio.chemistry.billing.BillingRepository;
import com.synorio.chemistry.billing.localdb.LocalBillingDatabase;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import repository.UserRepository;

/** The app-wide component: one analytics helper, billing repository and user repository. */
public final class SingletonComponentImpl implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Context context;
    public final Provider<LocalBillingDatabase> databaseProvider;
    public final Provider analyticsHelperProvider;
    public final Provider billingRepositoryProvider;
    public final Provider userRepositoryProvider;

    public SingletonComponentImpl(Context context) {
        // Keeping the application context means no activity is held for the app's lifetime.
        this.context = context.getApplicationContext();
        // The database file is named purchase_db and is opened on the first get, not when the
        // component is built.
        databaseProvider = DoubleCheck.provider((Provider<LocalBillingDatabase>)
                () -> Room.databaseBuilder(this.context, LocalBillingDatabase.class, "purchase_db").build());
        analyticsHelperProvider = DoubleCheck.provider((Provider<AnalyticsHelperImpl>) AnalyticsHelperImpl::new);
        // Building this repository also builds the database if it has not been built yet.
        billingRepositoryProvider = DoubleCheck.provider((Provider<BillingRepository>)
                () -> new BillingRepository(this.context, databaseProvider.get()));
        // Shares the database instance with the billing repository.
        userRepositoryProvider = DoubleCheck.provider((Provider<UserRepository>) () -> new UserRepository(databaseProvider.get()));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call yields a builder that makes a new retained component, all sharing this
        // component.
        return () -> new ActivityRetainedComponentImpl(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty set, so no value is given for this flag.
        return Collections.emptySet();
    }
}
