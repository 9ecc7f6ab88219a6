package app.chemistry.common;

import android.view.View;

import app.util.ViewUtils;

import com.synorio.chemistry.ElementViewActivity;

/** The old element screen's Wikipedia card: opens the element's wikipediaLink (from element.json). */
public final class WikiClickListener implements View.OnClickListener {
    public final ElementViewActivity activity;

    public WikiClickListener(ElementViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.openUrl(activity, activity.wikipediaLink);
    }
}
