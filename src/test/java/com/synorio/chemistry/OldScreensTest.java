/*
 * Robolectric tests of the older screens. They cover BaseActivity's search over the element and
 * topic lists and its drawer, and the recent-search list. They also cover the topic dialog across
 * recreation, the definition list and its step-through viewer, and the element screen with its
 * Wikipedia card. Each test drives views by id and checks the started intents' target classes and
 * extras or the texts shown.
 */
package com.synorio.chemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.synorio.chemistry.Adapter.DefinitionAdapter;
import com.synorio.chemistry.Adapter.TopDailogFragment;
import com.synorio.chemistry.Base.BaseActivity;
import com.synorio.chemistry.ui.MainActivity;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The screens of the older version: each opens with what its starters send and shows its content. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not found.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void baseSearchFindsAllFourKindsAndOpensTheResult() {
        BaseActivity base = Robolectric.setupActivity(BaseActivity.class);
        MaterialSearchView search = base.findViewById(R.id.search_view);
        search.showSearch();
        // Opening the search hides the content frame; the back press further down brings it back.
        assertEquals(View.GONE, base.findViewById(R.id.content_frame).getVisibility());
        search.setQuery("carbon", false);
        ListView elements = base.findViewById(R.id.elementList);
        assertEquals(View.VISIBLE, elements.getVisibility());
        // The first match for carbon carries position 5, the same extra the element test below
        // sends to show Carbon.
        elements.performItemClick(null, 0, 0);
        Intent element = shadowOf(base).getNextStartedActivity();
        assertEquals(ElementViewActivity.class.getName(), element.getComponent().getClassName());
        assertEquals(5, element.getIntExtra("position", -1));

        search.setQuery("periodic", false);
        ((ListView) base.findViewById(R.id.topicsList)).performItemClick(null, 0, 0);
        Intent topic = shadowOf(base).getNextStartedActivity();
        assertEquals(TopicsViewActivity.class.getName(), topic.getComponent().getClassName());
        // Only a valid, non-negative position is required for the topic.
        assertTrue(topic.getIntExtra("position", -1) >= 0);

        // Back first closes the open search rather than leaving the activity, which the visible
        // content frame confirms.
        base.onBackPressed();
        assertEquals(View.VISIBLE, base.findViewById(R.id.content_frame).getVisibility());
        NavigationView drawer = base.findViewById(R.id.nav_view);
        // The topic drawer item starts MainActivity instead of changing the screen in place.
        drawer.getMenu().performIdentifierAction(R.id.nav_topic, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSearchSubmittedBeforeTheRecentsShowIsListedOnce() {
        BaseActivity base = Robolectric.setupActivity(BaseActivity.class);
        MaterialSearchView search = base.findViewById(R.id.search_view);
        search.showSearch();
        // Submitting radon and then clearing the query twice must leave exactly one recent row,
        // not one per refresh.
        search.setQuery("radon", true);
        search.setQuery("", false);
        search.setQuery("", false);
        assertEquals(1, ((ViewGroup) base.findViewById(R.id.recentList)).getChildCount());
    }

    @Test
    public void topicDialogKeepsItsChapterWhenTheScreenIsRecreated() {
        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class).setup();
        TopDailogFragment dialog = new TopDailogFragment();
        // Title, colour and chapter are set before show; after recreation the restored dialog must
        // still show the title.
        dialog.setValues("Atoms, Ions", "#FFB200", 1);
        dialog.show(screen.get().getFragmentManager(), "topic");
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up by the tag given to show(), because recreation replaces the fragment instance.
        TopDailogFragment shown = (TopDailogFragment) screen.get().getFragmentManager().findFragmentByTag("topic");
        assertEquals("Atoms, Ions", ((TextView) shown.getDialog().findViewById(R.id.DailogTopDesc)).getText().toString());
    }

    @Test
    public void definitionListOpensTheOldViewerWhichStepsForward() {
        DefinitionActivity list = Robolectric.setupActivity(DefinitionActivity.class);
        assertNotNull(list.searchView);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // One row per definition in the full list: 430.
        assertEquals(430, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DefinitionViewActivity.class.getName(), intent.getComponent().getClassName());

        String[] names = list.getResources().getStringArray(R.array.defintion);
        DefinitionViewActivity view = Robolectric.buildActivity(DefinitionViewActivity.class, intent).setup().get();
        // The left text is the clicked definition (names[0]) and the right text is the next one
        // (names[1]).
        assertEquals(names[0], text(view, R.id.textDefinition));
        assertEquals(names[1], text(view, R.id.RtextDefinition));
        // Clicking the right card steps both texts forward by one, to names[1] and names[2].
        view.findViewById(R.id.RdefLogoandText).performClick();
        assertEquals(names[1], text(view, R.id.textDefinition));
        assertEquals(names[2], text(view, R.id.RtextDefinition));
        // 300 ms of looper time lets the delayed banner set-up run before the banner is checked.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(view.bannerAd);

        // The last row of a shorter list takes the row before it as its neighbour.
        rows.setAdapter(new DefinitionAdapter(list, new String[] {"Acid", "Base"}, new String[] {"a", "b"}));
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the last row of the two-row list, so its neighbour sent as Rdefintion is row 0,
        // Acid.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Acid", shadowOf(list).getNextStartedActivity().getStringExtra("Rdefintion"));
    }

    @Test
    public void oldElementScreenShowsTheElementAndItsWikipediaCard() {
        // Position 5 is the one that shows Carbon, atomic number 6.
        Intent intent = new Intent().putExtra("position", 5);
        ElementViewActivity view = Robolectric.buildActivity(ElementViewActivity.class, intent).setup().get();
        assertEquals("Carbon", text(view, R.id.textElementName));
        assertEquals("C", text(view, R.id.textShortName));
        assertEquals("Atomic Number: 6", text(view, R.id.textAtomic));
        view.findViewById(R.id.mCardView_wiki).performClick();
        // The wiki card opens an intent whose data is the element's Wikipedia page.
        assertEquals("https://en.wikipedia.org/wiki/Carbon", shadowOf(view).getNextStartedActivity().getDataString());
    }
}
