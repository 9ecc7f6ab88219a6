/*
 * Opens the Definition list inside MainActivity, along with the DefinitionViewActivity that a
 * tapped row starts. It checks the 430 terms, their two-letter badges, the next term shown beside
 * each, the next-card stepping and the Wikipedia link. showList sets the list field that row uses,
 * so row works only after showList. open calls showList each time, which builds a new
 * MainActivity, then taps a row and starts the detail screen from the intent the tap produced.
 * idle moves the main looper a second so scrolling and layout finish.
 */
package com.synorio.chemistry.ui.definition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.definition.DefinitionAdapter;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.MainActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefinitionTest {
    /**
     * Term strings in resource order; index i is the term on list row i.
     */
    private final String[] defs = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.defintion);
    private MainActivity main;
    private RecyclerView list;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The Definition destination's list, as the drawer opens it. */
    private RecyclerView showList() {
        main = Robolectric.setupActivity(MainActivity.class);
        main.navController.navigate(R.id.navigation_definition);
        idle();
        // The nav host holds the destination fragment as its child manager's primary navigation
        // fragment, and that fragment's binding exposes the list.
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return list = ((DefinitionFragment) fragment).binding.recyclerView;
    }

    private View row(int position) {
        // Scrolling and idling first gets the row laid out, since findViewHolderForAdapterPosition
        // returns null for a position with no bound view.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row and opens the screen it starts. */
    private DefinitionViewActivity open(int position) {
        showList();
        row(position).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DefinitionViewActivity.class.getName(), intent.getComponent().getClassName());
        DefinitionViewActivity activity = Robolectric.buildActivity(DefinitionViewActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void listShowsAllDefinitionsWithTheirBadges() {
        showList();
        assertEquals(430, list.getAdapter().getItemCount());
        assertEquals(defs[0], text(row(0), R.id.defName));
        // The badge is the first two letters upper-cased, so "X-rays" gives "XR".
        assertEquals("AB", text(row(0), R.id.textInfoDef));
        assertEquals("XR", text(row(Arrays.asList(defs).indexOf("X-rays")), R.id.textInfoDef));
    }

    @Test
    public void theLastRowOfAShorterListTakesTheOneBeforeAsNeighbour() {
        showList();
        // With two items the last row has no term after it, so its tap sends the one before,
        // "Acid", as Rdefintion.
        list.setAdapter(new DefinitionAdapter(main, new String[] {"Acid", "Base"}, new String[] {"a", "b"}));
        row(1).performClick();
        assertEquals("Acid", shadowOf(main).getNextStartedActivity().getStringExtra("Rdefintion"));
    }

    @Test
    public void tapOpensTheDefinitionWithTheNextAndAnUnpaidUserSeesABanner() throws InterruptedException {
        DefinitionViewActivity activity = open(1);
        assertEquals(defs[1], text(activity.getWindow().getDecorView(), R.id.textDefinition));
        // Row 1 shows defs[1], its first two letters upper-cased as the badge, and defs[2] on the
        // next card.
        assertEquals(defs[1].substring(0, 2).toUpperCase(), text(activity.getWindow().getDecorView(), R.id.InfoValView));
        assertEquals(defs[2], text(activity.getWindow().getDecorView(), R.id.RtextDefinition));
        FrameLayout adContainer = activity.findViewById(R.id.ad_view_container);
        // The user's status is read from the database on another thread.
        for (int i = 0; i < 50 && adContainer.getChildCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, adContainer.getChildCount());
    }

    @Test
    public void nextCardStepsForwardAndStopsAtTheLast() {
        // 427 is three from the end of 430: one tap shows 428 with 429 next, and the second tap
        // shows 429, the last, and hides the next card.
        DefinitionViewActivity activity = open(427);
        View next = activity.findViewById(R.id.RdefLogoandText);
        next.performClick();
        assertEquals(defs[428], text(activity.getWindow().getDecorView(), R.id.textDefinition));
        assertEquals(defs[429], text(activity.getWindow().getDecorView(), R.id.RtextDefinition));
        next.performClick();
        assertEquals(defs[429], text(activity.getWindow().getDecorView(), R.id.textDefinition));
        assertEquals(View.GONE, next.getVisibility());

        assertEquals(View.GONE, open(429).findViewById(R.id.RdefLogoandText).getVisibility());
    }

    @Test
    public void wikipediaCardOpensTheCurrentTermsPage() {
        DefinitionViewActivity activity = open(0);
        activity.findViewById(R.id.wikiLayout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Absolute_zero", intent.getDataString());

        activity.findViewById(R.id.RdefLogoandText).performClick();
        activity.findViewById(R.id.wikiLayout).performClick();
        // After stepping to the next term the link follows it, with spaces turned into
        // underscores.
        assertEquals("https://en.wikipedia.org/wiki/" + defs[1].replace(' ', '_'),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
