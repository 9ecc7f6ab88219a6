/*
 * Listens to scroll changes on three detail screens and picks the header view by variant: 0 checks
 * the element screen's date text, 1 the scientist screen's definition text, and any other value
 * the topics screen's title text. Visibility is judged inside each screen's own NestedScrollView.
 * For the shown title, the element and scientist screens use their stored name and the topics
 * screen its title. The topics variant also toggles its floating action button together with the
 * title.
 */
package app.chemistry.ui;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.synorio.chemistry.ui.element.ElementViewActivity;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.AppBarBindingBase;
import app.binding.ContentBindingBase;
import app.binding.DrawerBaseBinding;
import app.binding.DetailBaseBinding;
import app.binding.SctDetailBinding;
import app.binding.TopicsContentBinding;

import app.util.ViewUtils;

/**
 * Shows the title in the collapsing toolbar only once the header view has scrolled out of sight.
 */
public final class ToolbarTitleListener implements ViewTreeObserver.OnScrollChangedListener {

  public final int variant;

  public final AppCompatActivity target;

  public ToolbarTitleListener(AppCompatActivity target, int i) {
    this.variant = i;
    this.target = target;
  }

  @Override
  public final void onScrollChanged() {
    // Starts empty so that the visible-header branch clears the title, and only the hidden branch
    // replaces it with a name.
    String str = "";
    switch (variant) {
      case 0: {
        final ElementViewActivity elementViewActivity = (ElementViewActivity) target;
        final int[] iArr = ElementViewActivity.elementImageIds;
        final DetailBaseBinding elementViewBinding = elementViewActivity.elementViewBinding;
        NestedScrollView scrollView = elementViewBinding.layout;
        final AppBarBindingBase binding;
        // Both branches pick the same binding, so the only difference between them is whether str
        // is replaced.
        if (ViewUtils.isViewVisible(elementViewBinding.dateText, scrollView)) {
          binding = elementViewActivity.binding;
        } else {
          binding = elementViewActivity.binding;
          str = elementViewActivity.elementName;
        }
        // Runs on every scroll event, even when the title has not changed.
        binding.collapsingToolbar.setTitle(str);
        return;
      }
      case 1: {
        ScientistViewActivity scientistViewActivity = (ScientistViewActivity) target;
        int[] iArr2 = ScientistViewActivity.awardArrayIds;
        ContentBindingBase contentBinding = scientistViewActivity.binding;
        SctDetailBinding contentBinding2 = contentBinding.includedContent;
        TextView definitionText = contentBinding2.definitionText;
        NestedScrollView nestedScrollView2 = contentBinding2.scrollView;
        CollapsingToolbarLayout collapsingToolbarLayout;
        if (ViewUtils.isViewVisible(definitionText, nestedScrollView2)) {
          collapsingToolbarLayout = scientistViewActivity.collapsingToolbar;
        } else {
          collapsingToolbarLayout = scientistViewActivity.collapsingToolbar;
          str = scientistViewActivity.scientistName;
        }
        collapsingToolbarLayout.setTitle(str);
        return;
      }
      default: {
        TopicsViewActivity topicsViewActivity = (TopicsViewActivity) target;
        int i = TopicsViewActivity.DEFAULT_POSITION;
        DrawerBaseBinding drawerBinding = topicsViewActivity.binding;
        TopicsContentBinding content = drawerBinding.contentTopics;
        TextView titleText = content.textView;
        NestedScrollView nestedScrollView = content.scrollView;
        // This variant pairs the title with the button: the button is hidden while the title text
        // is on screen and shown once the toolbar carries the title.
        if (ViewUtils.isViewVisible(titleText, nestedScrollView)) {
          DrawerBaseBinding drawerBinding2 = topicsViewActivity.binding;
          drawerBinding2.toolbarLayout.setTitle("");
          DrawerBaseBinding drawerBinding3 = topicsViewActivity.binding;
          drawerBinding3.topicFab.hide();
        } else {
          DrawerBaseBinding drawerBinding4 = topicsViewActivity.binding;
          drawerBinding4.toolbarLayout.setTitle(topicsViewActivity.title);
          DrawerBaseBinding drawerBinding5 = topicsViewActivity.binding;
          drawerBinding5.topicFab.show();
        }
        return;
      }
    }
  }
}
