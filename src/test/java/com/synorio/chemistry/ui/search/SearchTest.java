/*
 * Robolectric tests for the search screen, opened from the scientists screen's menu item. open
 * starts MainActivity, navigates to the scientist destination, clicks nav_search and returns the
 * SearchFragment that the nav host currently shows. The tests type queries straight into the
 * fragment's searchView and read its result lists and layouts. Recents are seeded and read back
 * through default SharedPreferences under recent_list_size and recent_list_N; the assertions show
 * the fragment writes them when the search closes. Robolectric gives each test a fresh
 * application, so seeded preferences do not carry over between tests.
 */
package com.synorio.chemistry.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.synorio.chemistry.Adapter.ScientistAdapter;
import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.MainActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Default preferences of the test application, the store the fragment loads recents from and
     * saves them to.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens search as the app does: the scientists screen's search item. */
    private SearchFragment open() {
        // The activity is kept in a field because tap reads started intents from it.
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.navController.navigate(R.id.navigation_scientist);
        idle();
        shadowOf(activity).clickMenuItem(R.id.nav_search);
        idle();
        // The search destination lives in nav_host_fragment's child manager, and
        // getPrimaryNavigationFragment returns the one currently on top.
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Intent tap(ListView list, int row) {
        // Passing row as both position and id runs the list's item listener; the null view means
        // the listener must work without the clicked row view.
        list.performItemClick(null, row, row);
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int shown(View view) {
        return view.getVisibility();
    }

    @Test
    public void aQueryListsWordPrefixMatchesOfEveryKindOrNoResults() {
        SearchFragment fragment = open();
        // With submit false, setQuery only changes the text, which runs the query listener. The
        // mixed case "bO" shows matching ignores case, and "Chemical Bonding" shows any word's
        // prefix counts. The lists hold different kinds than their names suggest:
        // definitionResults holds topic titles, scientistResults element names, formulaResults
        // scientist names and elementResults definitions, as the intents in the next test confirm.
        fragment.searchView.setQuery("bO", false);
        // layoutSearchEmpty holds the result lists and is the layout shown while a query has
        // matches.
        assertEquals(View.VISIBLE, shown(fragment.binding.layoutSearchEmpty.getRoot()));
        assertEquals(Arrays.asList("Chemical Bonding"), fragment.definitionResults);
        assertEquals(Arrays.asList("Boron", "Bohrium"), fragment.scientistResults);
        assertEquals(Arrays.asList("Robert Boyle", "Niels Bohr"), fragment.formulaResults);
        assertEquals(20, fragment.elementResults.size());
        // 20 definitions match, but the adapter of the list that shows them reports only 7 rows.
        assertEquals(7, fragment.binding.layoutSearchEmpty.elementList.getAdapter().getCount());
        // Definitions starting with the query's letter come first.
        fragment.searchView.setQuery("ra", false);
        // "Radical" starts with the query and comes first; "Acid rain", which matches only on its
        // second word, is further down at index 7.
        assertEquals(Arrays.asList("Radical", "Acid rain"),
                Arrays.asList(fragment.elementResults.get(0), fragment.elementResults.get(7)));

        fragment.searchView.setQuery("xyz", false);
        // With no match at all, the results layout hides and layoutSearch shows the no-results
        // label instead.
        assertEquals(View.GONE, shown(fragment.binding.layoutSearchEmpty.getRoot()));
        assertEquals(View.VISIBLE, shown(fragment.binding.layoutSearch.getRoot()));
        assertEquals("No results found", fragment.binding.layoutSearch.label.getText().toString());
    }

    @Test
    public void aResultTapOpensItsScreenWithItsExtras() {
        SearchFragment fragment = open();
        fragment.searchView.setQuery("bo", false);
        // Row 0 of the topic results for "bo" opens the topics screen at chapter position 3.
        Intent topic = tap(fragment.binding.layoutSearchEmpty.definitionList, 0);
        assertEquals("com.synorio.chemistry.ui.topic.TopicsViewActivity", topic.getComponent().getClassName());
        assertEquals(3, topic.getIntExtra("position", -1));
        Intent element = tap(fragment.binding.layoutSearchEmpty.scientistList, 1);
        assertEquals("com.synorio.chemistry.ui.element.ElementViewActivity", element.getComponent().getClassName());
        // Row 1, Bohrium, opens the element screen at position 106.
        assertEquals(106, element.getIntExtra("position", -1));
        Intent scientist = tap(fragment.binding.layoutSearchEmpty.formulaList, 1);
        // The scientist position is not fixed here; it only has to index "Niels Bohr" in
        // scientistNames, and the image extra must be the adapter image at that same index.
        int bohr = scientist.getIntExtra("position", -1);
        assertEquals("Niels Bohr", fragment.scientistNames[bohr]);
        assertEquals(ScientistAdapter.Sctitent_image[bohr], scientist.getIntExtra("image", -1));

        // The last definition takes the one before it as its neighbour.
        fragment.searchView.setQuery("zw", false);
        // "zw" matches only Zwitterion, so row 0 is that entry; its adapterPosition is 429, and
        // Rdefintion names the entry before it.
        Intent definition = tap(fragment.binding.layoutSearchEmpty.elementList, 0);
        assertEquals("com.synorio.chemistry.ui.definition.DefinitionViewActivity", definition.getComponent().getClassName());
        assertEquals("Zwitterion", definition.getStringExtra("defintion"));
        assertEquals(429, definition.getIntExtra("adapterPosition", -1));
        assertEquals("Zero-order reaction", definition.getStringExtra("Rdefintion"));
    }

    @Test
    public void aSubmittedQueryIsKeptAsARecentThatSearchesAgain() {
        // apply updates the in-memory map at once, so open sees the seeded "xenon" even though the
        // disk write happens later.
        prefs.edit().putInt("recent_list_size", 1).putString("recent_list_0", "xenon").apply();
        SearchFragment fragment = open();
        // With an empty query and stored recents, the recents layout is the one shown.
        assertEquals(View.VISIBLE, shown(fragment.binding.layoutSearchRecent.getRoot()));
        // Submitting with true stores "radon" as a recent; clearing the text then brings back the
        // recents list, now with two rows.
        fragment.searchView.setQuery("radon", true);
        fragment.searchView.setQuery("", false);
        assertEquals(2, fragment.binding.layoutSearchRecent.recentList.getChildCount());
        // Closing the search saves the recents, with the new entry at index 1 after the seeded
        // one.
        fragment.searchView.closeSearch();
        assertEquals(2, prefs.getInt("recent_list_size", 0));
        assertEquals("radon", prefs.getString("recent_list_1", ""));

        // A fresh open loads both recents back from preferences.
        fragment = open();
        View top = fragment.binding.layoutSearchRecent.recentList.getChildAt(0);
        // Row 0 shows the newest recent, "radon", while recentSearches keeps oldest first. Tapping
        // it runs that query again without adding a duplicate.
        top.performClick();
        assertEquals("radon", fragment.searchView.getQuery().toString());
        assertEquals(Arrays.asList("Radon"), fragment.scientistResults);
        assertEquals(Arrays.asList("xenon", "radon"), fragment.recentSearches);
    }

    @Test
    public void theRecentsLoadOnceWhenTheScreenComesBack() {
        prefs.edit().putInt("recent_list_size", 1).putString("recent_list_0", "xenon").apply();
        SearchFragment fragment = open();
        activity.navController.navigate(R.id.navigation_home);
        idle();
        // Navigating away and popping back rebuilds the fragment's view; recents must not be
        // loaded a second time, so the list still holds one "xenon".
        activity.navController.popBackStack();
        idle();
        assertEquals(Arrays.asList("xenon"), fragment.recentSearches);
    }

    @Test
    public void clearEmptiesTheRecents() {
        prefs.edit().putInt("recent_list_size", 1).putString("recent_list_0", "xenon").apply();
        SearchFragment fragment = open();
        fragment.binding.layoutSearchRecent.clear.performClick();
        // The clear button asks for confirmation first, and only the positive button empties the
        // recents.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(fragment.recentSearches.isEmpty());
        assertEquals(0, fragment.binding.layoutSearchRecent.recentList.getChildCount());
        // With no recents left, the plain search layout is shown instead of the empty recents
        // list.
        assertEquals(View.VISIBLE, shown(fragment.binding.layoutSearch.getRoot()));
        fragment.searchView.closeSearch();
        // The default of -1 makes the check prove that a size of 0 was actually written, not
        // merely missing.
        assertEquals(0, prefs.getInt("recent_list_size", -1));
    }

    @Test
    public void backClosesAnOpenSearchFirst() {
        SearchFragment fragment = open();
        // open leaves the search view expanded.
        assertTrue(fragment.searchView.isSearchOpen());
        // The first back press only collapses the search and stays on the search destination; the
        // second press pops back to the scientist screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(fragment.searchView.isSearchOpen());
        assertEquals(R.id.navigation_search, activity.navController.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.navigation_scientist, activity.navController.getCurrentDestination().getId());
    }
}
