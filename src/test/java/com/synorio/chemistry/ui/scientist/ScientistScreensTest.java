/*
 * Robolectric tests for the scientist list and the scientist detail screen. open builds the detail
 * screen with the extras a list row sends: a position and the entry at that index of
 * ScientistAdapter.Sctitent_image. It then idles the main looper so posted work runs. The tests
 * check the list count and row tap, the texts and awards for position 2, the collapsing title and
 * status bar tint, the hidden awards card for position 0, and the picture and Wikipedia intents
 * for position 7.
 */
package com.synorio.chemistry.ui.scientist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.synorio.chemistry.Adapter.ScientistAdapter;
import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScientistScreensTest {
    private static void idle() {
        // idleFor moves the paused main looper's clock ahead one second and runs every task due by
        // then, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static ScientistViewActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScientistViewActivity.class)
                .putExtra("position", position).putExtra("image", ScientistAdapter.Sctitent_image[position]);
        // setup runs create, start and resume and makes the activity visible, so its views are
        // laid out before the checks.
        ScientistViewActivity activity = Robolectric.buildActivity(ScientistViewActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsFiftyScientistsAndARowOpensItsScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.navController.navigate(R.id.navigation_scientist);
        idle();
        RecyclerView list = main.findViewById(R.id.ScientistRecyclerView);
        assertEquals(50, list.getAdapter().getItemCount());
        // getChildAt counts laid-out rows, not adapter positions, so index 2 is the third
        // scientist only while the list sits at its top, as it does right after navigation.
        View row = list.getChildAt(2);
        assertEquals("Dmitri Mendeleev", text(row, R.id.sctHeading));
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScientistViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
        // The row's image extra for position 2 is the sct_2 drawable, the same index as the
        // position.
        assertEquals(R.drawable.sct_2, next.getIntExtra("image", 0));
    }

    @Test
    public void screenShowsTextsAwardsAndBannerForUnpaidUser() throws InterruptedException {
        ScientistViewActivity activity = open(2);
        String[] countries = activity.getResources().getStringArray(R.array.Scitentist_Country);
        String[] periods = activity.getResources().getStringArray(R.array.Scitentist_Period);
        assertEquals("Dmitri Mendeleev", text(activity.getWindow().getDecorView(), R.id.name_text));
        // The period line joins the country and period of the same index with a bullet (U+2022)
        // between single spaces.
        assertEquals(countries[2] + " \u2022 " + periods[2], activity.periodText.getText().toString());
        assertEquals(activity.getResources().getStringArray(R.array.Scitentist_FamousOn)[2], activity.famousText.getText().toString());
        LinearLayout awards = activity.findViewById(R.id.awrdsListView);
        // This scientist has two award rows; the second one holds the Copley Medal entry.
        assertEquals(2, awards.getChildCount());
        assertEquals("Copley Medal (1905)", text(awards.getChildAt(1), R.id.textAwards));
        assertEquals(View.VISIBLE, activity.awardCard.getVisibility());
        FrameLayout adContainer = activity.findViewById(R.id.ad_view_container);
        // The user's status is read from the database on another thread.
        for (int i = 0; i < 50 && adContainer.getChildCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        // The wait loop runs at most 50 rounds of 20 ms and stops as soon as the container gets a
        // child; for an unpaid user that child must be the banner AdView.
        assertTrue(adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void collapsingShowsTheNameAsTitleAndTintsTheStatusBar() {
        ScientistViewActivity activity = open(2);
        // While the app bar is expanded, the status bar is opaque black, 0xFF000000.
        assertEquals(0xFF000000, activity.getWindow().getStatusBarColor());
        // 10000 is past the end of the content, so the scroll view clamps to its bottom.
        activity.binding.includedContent.scrollView.scrollTo(0, 10000);
        // The scroll listener runs on a drawn frame; Robolectric draws none, so dispatch it here.
        ReflectionHelpers.callInstanceMethod(activity.binding.includedContent.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals("Dmitri Mendeleev", activity.collapsingToolbar.getTitle().toString());
        // setExpanded with animate false collapses the app bar at once, so one idle is enough for
        // the status bar to take colorPrimaryDark.
        activity.appBar.setExpanded(false, false);
        idle();
        assertEquals(activity.getColor(R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void scientistWithoutAwardsHasNoAwardsCard() {
        // Position 0 has no awards, so the whole card is hidden rather than left empty.
        assertEquals(View.GONE, open(0).awardCard.getVisibility());
    }

    @Test
    public void pictureAndWikipediaTapsReachTheirTargets() {
        ScientistViewActivity activity = open(7);
        activity.scrollingImage.performClick();
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), picture.getComponent().getClassName());
        // The picture intent carries the scientist's name and the sct_7 drawable, matching
        // position 7.
        assertEquals("Linus Pauling", picture.getStringExtra("name"));
        assertEquals(R.drawable.sct_7, picture.getIntExtra("image", 0));
        activity.wikiCard.performClick();
        Intent wiki = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wiki.getAction());
        // The Wikipedia link is built from the name with the space replaced by an underscore.
        assertEquals("https://en.wikipedia.org/wiki/Linus_Pauling", wiki.getDataString());
    }
}
