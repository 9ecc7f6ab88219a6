/*
 * Handles the two outbound links on the element detail screen. Variant 0 logs a wiki open under
 * "Elements" and opens the activity's stored article link. Any other variant logs an app-link
 * event for a package id and then opens that same package's store listing.
 */
package app.chemistry.ui;

import android.view.View;

import com.synorio.chemistry.ui.element.ElementViewActivity;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;

import app.util.ViewUtils;

/**
 * External link click handlers for ElementViewActivity
 */
public final class ElementLinkClickListener implements View.OnClickListener {

  public final int variant;
  public final ElementViewActivity activity;

  public ElementLinkClickListener(ElementViewActivity elementViewActivity, int i) {
    this.variant = i;
    this.activity = elementViewActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (variant) {
      case 0: {
        ElementViewActivity elementViewActivity = activity;
        int[] iArr = ElementViewActivity.elementImageIds;
        AnalyticsHelper analyticsHelper = elementViewActivity.analyticsHelper;
        String str = "Elements";
        ((AnalyticsHelperImpl) analyticsHelper).logWikiOpened(str);
        // wikipediaLink is read at click time, so the activity must set it before the user can tap
        // the link, and it is passed to ViewUtils.openUrl unchanged.
        String str2 = elementViewActivity.wikipediaLink;
        ViewUtils.openUrl(elementViewActivity, str2);
        return;
      }
      default: {
        ElementViewActivity elementViewActivity2 = activity;
        int[] iArr2 = ElementViewActivity.elementImageIds;
        AnalyticsHelper analyticsHelper2 = elementViewActivity2.analyticsHelper;
        String str3 = "com.synorio.periodictable";
        ((AnalyticsHelperImpl) analyticsHelper2).logAppLinkOpened(str3);
        ViewUtils.openUrl(elementViewActivity2, "https://play.google.com/store/apps/details?id=com.synorio.periodictable");
        return;
      }
    }
  }
}
