package repository;

import app.premium.PremiumStatus;

import com.synorio.chemistry.billing.localdb.LocalBillingDatabase;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The one user repository (also imported as data.UserRepository and app.user.UserRepository).
 * The user's premium status comes from the Room table premium_version that BillingRepository
 * writes.
 */
public final class UserRepository {
    public final LocalBillingDatabase localDatabase;

    public UserRepository(LocalBillingDatabase localDatabase) {
        this.localDatabase = localDatabase;
    }

    /** Emits again whenever premium_version changes; no row, or a row not entitled, is not pro. */
    public final Flow<PremiumStatus> getUserFlow() {
        return FlowKt.map(localDatabase.getPremiumDao().getPremiumVersion(),
                (row, continuation) -> new PremiumStatus(row != null && row.entitled));
    }
}
