/*
 * Robolectric tests for the pro-version purchase screen, run through the billing repository held
 * by that screen's view model. setUp starts MainActivity first so the billing client is connected,
 * then opens the screen and keeps its repository. Each test clicks a button or reports a purchase
 * through the billing client, then calls isPro before checking views. isPro waits for the
 * repository scope's coroutines to finish, reads the first premium status from the local database,
 * and pumps the main looper so the screen catches up.
 */
package com.synorio.chemistry.ui.proversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.premium.PremiumStatus;

import com.android.billingclient.api.Purchase;
import com.synorio.chemistry.R;
import com.synorio.chemistry.billing.BillingRepository;
import com.synorio.chemistry.ui.MainActivity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import repository.UserRepository;

@RunWith(RobolectricTestRunner.class)
public class ProVersionActivityTest {
    private ProVersionActivity activity;
    private BillingRepository billing;

    @Before
    public void setUp() {
        // The app's start connects the billing client (MainActivity observes the repository).
        Robolectric.setupActivity(MainActivity.class);
        activity = Robolectric.setupActivity(ProVersionActivity.class);
        // The repository is taken from the activity's own view model, so purchases reported
        // through it reach the screen under test.
        billing = activity.getViewModel().billingRepository;
    }

    /** Waits for the billing work, then lets the main thread take the results. */
    private boolean isPro() throws InterruptedException {
        // The scope's Job is the parent of each coroutine the repository launches, so its children
        // are the billing work still running.
        Job scopeJob = (Job) billing.getScope().getCoroutineContext().get(Job.Key);
        List<Job> running;
        // Children are read again after each pass because a joined job may have started new ones;
        // the loop ends only when a fresh snapshot is empty.
        while (!(running = SequencesKt.toList(scopeJob.getChildren())).isEmpty()) {
            for (Job job : running) {
                // runBlocking lets this plain Java method suspend on join, which returns once the
                // child has completed.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
            }
        }
        // A separate UserRepository over the same database reads the stored status directly, so
        // the answer does not depend on what the screen shows.
        UserRepository users = new UserRepository(billing.getLocalDatabase());
        // first takes only the flow's first emission, the current status, and then stops
        // collecting.
        boolean pro = ((PremiumStatus) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(users.getUserFlow(), c))).isPro;
        // 25 rounds of 20 ms, about half a second, give posted results time to arrive; idling the
        // main looper after each sleep lets them reach the views checked by the caller.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return pro;
    }

    @Test
    public void showsTheFallbackPrice() {
        // The description holds the fallback price as soon as setup ends, before any billing work
        // is waited for.
        assertEquals("$0.99", activity.binding.description.getText().toString());
    }

    @Test
    public void buyFailsWithTheStandInAndLeavesTheUserUnpaid() throws InterruptedException {
        activity.binding.buyButton.performClick();
        // The toast text is also the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Purchase failed: "));
        assertFalse(isPro());
        assertEquals(View.VISIBLE, activity.binding.buyButton.getVisibility());
    }

    @Test
    public void restoreWithoutPurchaseLeavesTheUserUnpaid() throws InterruptedException {
        activity.binding.restoreButton.performClick();
        assertFalse(isPro());
        assertEquals(View.VISIBLE, activity.binding.restoreButton.getVisibility());
    }

    @Test
    public void reportedPurchaseMakesTheUserProOnScreen() throws Exception {
        // The purchase JSON carries only a product id and a token; isPro then waits for the
        // repository's work on it before the views are checked.
        billing.getPlayStoreBillingClient().reportPurchaseForTest(new Purchase("{\"productId\":\"pro_version\",\"purchaseToken\":\"t\"}"));
        assertTrue(isPro());
        assertEquals(View.GONE, activity.binding.buyButton.getVisibility());
        assertEquals(View.GONE, activity.binding.restoreButton.getVisibility());
        assertEquals(activity.getString(R.string.pro_owned), activity.binding.headline.getText().toString());
    }
}
