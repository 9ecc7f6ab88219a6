/*
 * Dispatches clicks for four screens through one listener, and the variant decides how first and
 * second are cast: 0 opens the image screen for an element, 1 replays a recent search, 2 opens a
 * topic from its description dialog, and any other value opens a topic's wiki page. The caller
 * must pass both objects in the types the chosen branch expects, because a mismatch only surfaces
 * as a ClassCastException at click time.
 */
package app.chemistry.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synorio.chemistry.ui.element.ElementViewActivity;
import com.synorio.chemistry.ui.scientist.ImageViewActivity;
import com.synorio.chemistry.ui.search.SearchFragment;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;

import app.util.ViewUtils;

/**
 * Event handler for various click-based functions
 */
public final class ClickRouter implements View.OnClickListener {

  public final int variant;
  public final Object first;
  /**
   * Its role depends on variant. For 0 to 2 it holds a String or a TextView, but in the default
   * branch it holds the TopicsViewActivity and first holds the title array.
   */
  public final Object second;

  public ClickRouter(Object first, int i, Object obj) {
    this.variant = i;
    this.first = first;
    this.second = obj;
  }

  @Override
  public final void onClick(View view) {
    int i = this.variant;
    Object second = this.second;
    Object first = this.first;
    switch (i) {
      case 0:
        ElementViewActivity elementViewActivity = (ElementViewActivity) first;
        String str = (String) second;

        Intent intent = new Intent(elementViewActivity, ImageViewActivity.class);
        intent.putExtra("name", str);
        // The image id comes from the shared static array, indexed by the activity's current
        // element position.
        intent.putExtra("image", ElementViewActivity.elementImageIds[elementViewActivity.elementPosition]);
        elementViewActivity.startActivity(intent);
        return;

      case 1:
        SearchFragment searchFragment = (SearchFragment) first;
        TextView textView = (TextView) second;

        MaterialSearchView materialSearchView = searchFragment.searchView;
        // Passing true submits the query at once instead of only filling the search box.
        materialSearchView.setQuery(textView.getText(), true);
        ArrayList arrayList = searchFragment.recentSearches;
        // Each click removes one stored search, the last in the list, and one row view, the first
        // in the layout.
        arrayList.remove(arrayList.size() - 1);
        searchFragment.binding.layoutSearchRecent.recentList.removeViewAt(0);
        return;

      case 2:
        topics.TopicDescriptionDialog topicDescriptionDialog = (topics.TopicDescriptionDialog) first;
        String str2 = (String) second;

        Intent intent2 = new Intent(topicDescriptionDialog.requireContext(), TopicsViewActivity.class);
        intent2.putExtra("position", topicDescriptionDialog.topicIndex);

        AnalyticsHelper analyticsHelper = topicDescriptionDialog.analyticsHelper;
        AnalyticsHelperImpl analyticsHelperImpl = (AnalyticsHelperImpl) analyticsHelper;
        // The event goes into the "Screen" category before the screen opens and the dialog closes.
        analyticsHelperImpl.logEvent(str2, "Screen");
        topicDescriptionDialog.startActivity(intent2);
        topicDescriptionDialog.dismiss();
        return;

      default: {
        TopicsViewActivity topicsViewActivity = (TopicsViewActivity) second;
        String[] strArr = (String[]) first;
        // The title at the activity's current position is appended without encoding to the wiki
        // base URL, so a title of Acid opens the Acid article.
        String string = strArr[topicsViewActivity.position];
        AnalyticsHelper analyticsHelper2 = topicsViewActivity.analyticsHelper;
        ((AnalyticsHelperImpl) analyticsHelper2).logWikiOpened("Topics");
        ViewUtils.openUrl(topicsViewActivity, "https://en.wikipedia.org/wiki/" + string);
        return;
      }
    }
  }
}
