/*
 * Robolectric tests for the topics list, the chapter screen with its side drawer and wiki card,
 * and the dialog a long press opens. topicsList navigates MainActivity to the topics destination
 * and returns its RecyclerView. chapter builds the chapter screen directly from a position extra,
 * the same extra a list tap sends. Each helper idles the main looper for one second so navigation,
 * layout and posted scrolls finish before the checks. The dialog tests read views from
 * ShadowDialog's latest dialog, including after the activity is recreated.
 */
package com.synorio.chemistry.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RecyclerView topicsList(MainActivity activity) {
        activity.navController.navigate(R.id.navigation_topics);
        idle();
        // The list is looked up only after navigation, since the topics fragment's views exist
        // only once it is shown.
        return activity.findViewById(R.id.TopicsRecyclerView);
    }

    private static TopicsViewActivity chapter(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicsViewActivity.class).putExtra("position", position);
        TopicsViewActivity activity = Robolectric.buildActivity(TopicsViewActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheChaptersAndATapOpensOneWithACardPerHeader() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = topicsList(activity);
        assertEquals(19, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // needs row 4 to be visible after the idle.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicsViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("position", -1));

        // The captured intent is reused, so the chapter screen is built exactly as the tap asked.
        TopicsViewActivity opened = Robolectric.buildActivity(TopicsViewActivity.class, next).setup().get();
        // Position 4 shows chapterHeading_5 and header_5, since these resources are numbered from
        // 1 while positions start at 0.
        assertEquals(opened.getString(R.string.chapterHeading_5), text(opened.getWindow().getDecorView(), R.id.TopicsTiltle));
        String[] headers = opened.getResources().getStringArray(R.array.header_5);
        // bodyLayout gets one card per header, in header order.
        assertEquals(headers.length, opened.binding.contentTopics.bodyLayout.getChildCount());
        assertEquals(headers[2], text(opened.binding.contentTopics.bodyLayout.getChildAt(2), R.id.HeaderTopic));
    }

    @Test
    public void aDrawerRowScrollsToItsSection() {
        TopicsViewActivity activity = chapter(1);
        // The section drawer opens from the END side.
        activity.binding.drawerLayout.openDrawer(GravityCompat.END);
        idle();
        ListView rows = activity.binding.topSideList;
        // Chapter 1 lists three sections in the drawer.
        assertEquals(3, rows.getAdapter().getCount());
        rows.performItemClick(null, 2, 2);
        idle();
        NestedScrollView scroll = activity.binding.contentTopics.scrollView;
        View section = activity.binding.contentTopics.bodyLayout.getChildAt(2);
        // range is the farthest the view can scroll: the content height minus the viewport height.
        int range = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        assertTrue(scroll.getScrollY() > 0);
        // The view scrolls to the section's top, clamped to range when the section sits near the
        // end; for example, a section at y 900 with a range of 600 scrolls to 600.
        assertEquals(Math.min(Math.round(section.getY()), range), scroll.getScrollY());
        // Choosing a row also closes the drawer.
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.END));
    }

    @Test
    public void theWikiCardOpensTheChaptersLink() {
        TopicsViewActivity activity = chapter(3);
        activity.binding.contentTopics.wikiCard.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String link = activity.getResources().getStringArray(R.array.Topics_WikiLinks)[3];
        // The link is the Topics_WikiLinks entry at the chapter's index, appended to the English
        // Wikipedia page path.
        assertEquals("https://en.wikipedia.org/wiki/" + link, view.getDataString());
    }

    @Test
    public void theDialogsButtonOpensTheChapter() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A long press opens the chapter dialog instead of the screen; row 2 shows
        // chapterHeading_3.
        topicsList(activity).findViewHolderForAdapterPosition(2).itemView.performLongClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.chapterHeading_3), text(dialog.getWindow().getDecorView(), R.id.DailogTopTextView));
        // The dialog's open button starts the chapter screen at the same position as the pressed
        // row.
        dialog.findViewById(R.id.open_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicsViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
    }

    @Test
    public void theDialogKeepsItsChapterWhenTheScreenIsRecreated() {
        // The ActivityController is kept so the same screen can be recreated later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        topicsList(screen.get()).findViewHolderForAdapterPosition(2).itemView.performLongClick();
        idle();
        String description = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.DailogTopDesc);
        // recreate destroys and rebuilds the activity as a configuration change does; afterwards
        // the latest dialog must still show the same chapter's description.
        screen.recreate();
        idle();
        assertEquals(description, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.DailogTopDesc));
    }
}
