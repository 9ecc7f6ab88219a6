/*
 * Runs BillingRepository against an in-memory Room database and checks that the stored premium
 * row, read back through UserRepository, decides whether the user is pro. setUp builds a fresh
 * database for each test and starts the repository by calling onCreate itself. Tests then drive
 * the billing client or the repository and wait for every coroutine in the repository's scope with
 * awaitBilling. Only after that do they read the status, because the repository does its work in
 * launched coroutines.
 */
package com.synorio.chemistry.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;
import androidx.room.Room;

import app.premium.PremiumStatus;

import com.android.billingclient.api.Purchase;
import com.synorio.chemistry.billing.localdb.LocalBillingDatabase;
import com.synorio.chemistry.billing.localdb.PremiumVersion;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repository.UserRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingRepositoryTest {
    private LocalBillingDatabase db;
    private BillingRepository billing;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets the DAO calls in these tests run on the test thread, which
        // Room otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalBillingDatabase.class)
                .allowMainThreadQueries().build();
        billing = new BillingRepository(RuntimeEnvironment.getApplication(), db);
        // The repository's startup runs through onCreate, called here with an owner whose
        // lifecycle is null.
        LifecycleOwner owner = () -> null;
        billing.onCreate(owner);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static <T> T first(Flow<T> flow) throws InterruptedException {
        // Suspend functions are called from Java by passing the continuation c; runBlocking holds
        // the test thread until the flow's first value arrives.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
    }

    private boolean isPro() throws InterruptedException {
        PremiumStatus status = first(new UserRepository(db).getUserFlow());
        return status.isPro;
    }

    /** Waits until every coroutine the repository launched has finished. */
    private void awaitBilling() throws InterruptedException {
        Job scopeJob = (Job) billing.getScope().getCoroutineContext().get(Job.Key);
        List<Job> running;
        // Children are listed afresh after each round because a finishing job may launch more; the
        // loop ends only when the scope's job has none left.
        while (!(running = SequencesKt.toList(scopeJob.getChildren())).isEmpty()) {
            for (Job job : running) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
            }
        }
    }

    @Test
    public void freshDatabaseIsUnpaid() throws InterruptedException {
        awaitBilling();
        assertFalse(billing.getPlayStoreBillingClient().a());
        assertFalse(isPro());
    }

    @Test
    public void reportedPurchaseVerifiedAndAcknowledgedMakesUserPro() throws Exception {
        // A purchase of pro_version in state 0, built from its JSON form and handed to the
        // repository as the store would report it.
        Purchase purchase = new Purchase("{\"productId\":\"pro_version\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}");
        billing.getPlayStoreBillingClient().reportPurchaseForTest(purchase);
        awaitBilling();
        assertTrue(isPro());
    }

    @Test
    public void restoreWithoutPurchaseLeavesUserUnpaid() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> billing.queryPurchases(c));
        awaitBilling();
        assertFalse(isPro());
    }

    @Test
    public void daoWritesAndReadsTheRow() throws InterruptedException {
        // An empty table emits null; each insert uses PremiumVersion.ID, so the second insert
        // replaces the row, turning entitled from true to false.
        assertNull(first(db.getPremiumDao().getPremiumVersion()));
        db.getPremiumDao().insert(new PremiumVersion(true));
        PremiumVersion row = first(db.getPremiumDao().getPremiumVersion());
        assertTrue(row.entitled);
        assertEquals(PremiumVersion.ID, row.id);
        db.getPremiumDao().insert(new PremiumVersion(false));
        assertFalse(first(db.getPremiumDao().getPremiumVersion()).entitled);
    }
}
