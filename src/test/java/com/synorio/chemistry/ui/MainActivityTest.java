/*
 * Starts MainActivity under Robolectric and checks its drawer, its navigation and what it reads
 * from and writes to the default shared preferences. The daily picks are keyed by a "dd-MMM-yyyy"
 * date in person_date, with their indices in sct_random and def_random. open_states counts
 * launches, and the *_close flags hide promotion cards. start advances the main looper a second so
 * posted work finishes, and settle draws frames so the drawer's slide completes before its state
 * is read.
 */
package com.synorio.chemistry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.synorio.chemistry.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    /**
     * Formatted like the activity's stored date, so seeding person_date with it makes the activity
     * keep the stored picks.
     */
    private final String today = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());

    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the main looper's posted and delayed tasks up to one second ahead so the start-up
        // work has run before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** The drawer slides as it is drawn: draw frames until it settles. */
    private void settle(MainActivity activity) {
        // Ten rounds of 100 ms advance the clock one second in all, and each draw moves the drawer
        // animation on.
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void startsToHomeWithTodaysScientistAndDefinition() {
        // Today's date means no new draw: the activity shows scientist 7 and definition 9 straight
        // from the stored indices.
        prefs.edit().putString("person_date", today).putInt("sct_random", 7).putInt("def_random", 9).apply();
        MainActivity activity = start();
        assertEquals(R.id.navigation_home, activity.navController.getCurrentDestination().getId());
        assertEquals(activity.getResources().getStringArray(R.array.Scitentist_names)[7], text(activity, R.id.scientist_name));
        assertEquals(activity.getResources().getStringArray(R.array.defintion)[9], text(activity, R.id.definition_title));
        assertEquals(activity.getString(R.string.nav_header_title), text(activity, R.id.title_text));
    }

    @Test
    public void dailyPicksAreDrawnAgainOnlyOnANewDay() {
        // A date in another format never equals today's string, so a new pick is drawn; sct_random
        // -1 is out of range, so a stored pick from 0 to 49 shows a new one was written.
        prefs.edit().putString("person_date", "26-11-2017").putInt("sct_random", -1).apply();
        MainActivity activity = start();
        assertEquals(today, prefs.getString("person_date", ""));
        int pick = prefs.getInt("sct_random", -1);
        assertTrue(pick >= 0 && pick < 50);
        assertEquals(activity.getResources().getStringArray(R.array.Scitentist_names)[pick], text(activity, R.id.scientist_name));
    }

    @Test
    public void upOpensTheDrawerOnHomeAndBackClosesIt() {
        MainActivity activity = start();
        // On the home destination the up action opens the drawer instead of navigating, and back
        // then closes it without finishing the activity.
        assertTrue(activity.onSupportNavigateUp());
        settle(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerItemGoesToItsDestinationAndClosesTheDrawer() {
        MainActivity activity = start();
        activity.onSupportNavigateUp();
        settle(activity);
        // Choosing a drawer item navigates and closes the drawer; the search destination also
        // opens the search view.
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.navigation_topics, 0);
        settle(activity);
        assertEquals(R.id.navigation_topics, activity.navController.getCurrentDestination().getId());
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.navigation_search, 0);
        settle(activity);
        assertEquals(R.id.navigation_search, activity.navController.getCurrentDestination().getId());
        assertTrue(((MaterialSearchView) activity.findViewById(R.id.search_view)).isSearchOpen());
    }

    @Test
    public void mathsAndRateCardsFollowTheirFlagsAndTheOpenCounter() {
        // Worked case: the stored 5 becomes 6 on the first start with the rate card still hidden,
        // and the next start shows it. Setting maths_pro_close and rate_close to false hides both
        // cards, so false means closed.
        prefs.edit().putInt("open_states", 5).apply();
        MainActivity activity = start();
        assertEquals(View.VISIBLE, visibility(activity, R.id.maths_card));
        assertEquals(View.GONE, visibility(activity, R.id.rate_card));
        assertEquals(6, prefs.getInt("open_states", 0));

        activity = start();
        assertEquals(View.VISIBLE, visibility(activity, R.id.rate_card));

        prefs.edit().putBoolean("maths_pro_close", false).putBoolean("rate_close", false).apply();
        activity = start();
        assertEquals(View.GONE, visibility(activity, R.id.maths_card));
        assertEquals(View.GONE, visibility(activity, R.id.rate_card));
    }
}
