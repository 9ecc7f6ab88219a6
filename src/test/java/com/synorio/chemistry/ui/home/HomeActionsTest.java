/*
 * Clicks the cards, menu items and carousel on MainActivity's home screen and checks where each
 * leads and which preferences it stores. click taps a view, idles the main looper a second and
 * returns the next started activity, which is null when the tap only navigated inside the
 * activity. The preferences are the default ones MainActivityTest uses: person_date with
 * sct_random and def_random fixes today's picks, *_close flags set to false hide promotions, and
 * open_states counts launches.
 */
package com.synorio.chemistry.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.Adapter.ScientistAdapter;
import com.synorio.chemistry.R;
import com.synorio.chemistry.billing.localdb.PremiumVersion;
import com.synorio.chemistry.ui.MainActivity;
import com.synorio.chemistry.ui.definition.DefinitionViewActivity;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;
import com.synorio.chemistry.ui.settings.ReportIssueActivity;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;

import app.definition.DefinitionAdapter;
import base.BaseApplication;
import di.SingletonComponentImpl;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static MainActivity home() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheirDestinationsAndTodaysPicks() {
        // Today's date keeps picks 7 and 9, so the scientist and definition cards open those
        // entries.
        prefs.edit().putString("person_date", new SimpleDateFormat("dd-MMM-yyyy").format(new Date()))
                .putInt("sct_random", 7).putInt("def_random", 9).apply();
        MainActivity activity = home();
        click(activity, R.id.action_card_0);
        assertEquals(R.id.navigation_topics, activity.navController.getCurrentDestination().getId());
        // Popping back returns to home so the next card can be found and tapped.
        activity.navController.popBackStack();
        idle();
        click(activity, R.id.action_card_4);
        assertEquals(R.id.navigation_elements, activity.navController.getCurrentDestination().getId());
        activity.navController.popBackStack();
        idle();

        Intent scientist = click(activity, R.id.action_card_5);
        assertEquals(ScientistViewActivity.class.getName(), scientist.getComponent().getClassName());
        // The scientist intent carries the index and that scientist's image, taken from
        // ScientistAdapter's table at the same index.
        assertEquals(7, scientist.getIntExtra("position", -1));
        assertEquals(ScientistAdapter.Sctitent_image[7], scientist.getIntExtra("image", -1));

        Intent definition = click(activity, R.id.action_card_9);
        String[] terms = activity.getResources().getStringArray(R.array.defintion);
        assertEquals(DefinitionViewActivity.class.getName(), definition.getComponent().getClassName());
        assertEquals(terms[9], definition.getStringExtra("defintion"));
        // The definition intent pairs term 9 with term 10 as the next one, and the adapter's
        // shared state holds the same term at index 9.
        assertEquals(terms[10], definition.getStringExtra("Rdefintion"));
        assertEquals(9, definition.getIntExtra("adapterPosition", -1));
        assertEquals(terms[9], DefinitionAdapter.STATE.getDefintion()[9]);
    }

    @Test
    public void closeButtonsHideTheirPromotionAndStoreTheirFlag() {
        MainActivity activity = home();
        // Each pair is a close button and the promotion it hides.
        int[][] closes = {{R.id.action_card_1, R.id.calc_promo}, {R.id.action_card_3, R.id.maths_card}, {R.id.action_card_11, R.id.periodic_promo}};
        for (int[] close : closes) {
            click(activity, close[0]);
            assertEquals(View.GONE, activity.findViewById(close[1]).getVisibility());
        }
        // Defaults of true make these checks pass only if the flags were written as false.
        assertFalse(prefs.getBoolean("calc_close", true));
        assertFalse(prefs.getBoolean("maths_pro_close", true));
        assertFalse(prefs.getBoolean("pt_close", true));
    }

    @Test
    public void promotionsOpenTheirStoreLinks() {
        MainActivity activity = home();
        // Each pair is a card and the string resource holding the address its ACTION_VIEW intent
        // must carry.
        int[][] links = {{R.id.maths_card, R.string.maths_pro_referral_link}, {R.id.action_card_10, R.string.periodic_table_referral_link},
                {R.id.action_card_12, R.string.calculator_pro_referral_link}, {R.id.action_card_8, R.string.app_playstore_link}};
        for (int[] link : links) {
            Intent view = click(activity, link[0]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(activity.getString(link[1]), view.getDataString());
        }
        // Tapping these also stores rate_close as false.
        assertFalse(prefs.getBoolean("rate_close", true));
    }

    @Test
    public void feedbackFromTheRatePromptLeadsToReportIssue() {
        // A stored 6 makes this start show the rate card, as in MainActivityTest's second start.
        prefs.edit().putInt("open_states", 6).apply();
        MainActivity activity = home();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rate_card).getVisibility());
        // Card 7 hides the rate card, stores rate_close as false and shows a dialog whose positive
        // button leads to ReportIssueActivity.
        click(activity, R.id.action_card_7);
        assertEquals(View.GONE, activity.findViewById(R.id.rate_card).getVisibility());
        assertFalse(prefs.getBoolean("rate_close", true));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ReportIssueActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private MenuItem removeAds(MainActivity activity) {
        return activity.binding.toolbar.getMenu().findItem(R.id.nav_home_remove_ad);
    }

    @Test
    public void removeAdsIsShownToUnpaidUsers() {
        MainActivity activity = home();
        assertTrue(removeAds(activity).isVisible());
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.nav_home_remove_ad, 0);
        // The pro-version screen is matched by its class name as a string.
        assertEquals("com.synorio.chemistry.ui.proversion.ProVersionActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeAdsIsHiddenForAProUser() throws InterruptedException {
        SingletonComponentImpl app = (SingletonComponentImpl) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The insert runs on a separate thread and is joined before the activity starts, so the
        // row exists when the activity reads it; Room by default rejects queries on the main
        // thread.
        Thread insert = new Thread(() -> app.databaseProvider.get().getPremiumDao().insert(new PremiumVersion(true)));
        insert.start();
        insert.join();
        MainActivity activity = home();
        // The menu item hides only after the pro status is read off the main thread, so this polls
        // up to 50 rounds of 20 ms.
        for (int i = 0; i < 50 && removeAds(activity).isVisible(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(removeAds(activity).isVisible());
    }

    @Test
    public void carouselTapOpensTheChapterAndLongPressItsDialog() {
        MainActivity activity = home();
        RecyclerView carousel = activity.findViewById(R.id.recycler_view);
        // The carousel's rows are already bound after home's idle, so positions 0 and 1 have view
        // holders.
        carousel.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chapter = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicsViewActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals(0, chapter.getIntExtra("position", -1));

        // Long-pressing chapter 1 opens a dialog titled with chapterHeading_1, whose open button
        // starts that same chapter.
        carousel.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.chapterHeading_1), ((TextView) dialog.findViewById(R.id.DailogTopTextView)).getText().toString());
        dialog.findViewById(R.id.open_button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicsViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("position", -1));
    }
}
