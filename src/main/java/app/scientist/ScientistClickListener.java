/*
 * Handles taps on the scientist screen by reading the name and picture of the activity it was
 * built with. The header path starts the full-screen picture viewer, and the other path logs
 * analytics and then opens Wikipedia.
 */
package app.scientist;

import android.content.Intent;
import android.view.View;

import com.synorio.chemistry.ui.scientist.ImageViewActivity;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;

import app.util.ViewUtils;

/**
 * Taps on the scientist screen: kind 0 (the header picture) opens it in ImageViewActivity, any
 * other kind (the Wikipedia card) opens the scientist's Wikipedia article.
 */
public final class ScientistClickListener implements View.OnClickListener {
    public final ScientistViewActivity activity;
    public final int kind;

    public ScientistClickListener(ScientistViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The scientist's name and picture resource id go into the extras under "name" and
                // "image".
                Intent intent = new Intent(this.activity, ImageViewActivity.class);
                intent.putExtra("name", this.activity.scientistName);
                intent.putExtra("image", this.activity.imageResId);
                this.activity.startActivity(intent);
                return;
            default:
                this.activity.analyticsHelper.logWikiOpened("Scientists");
                // Spaces become underscores in the article path, so "Marie Curie" opens
                // .../wiki/Marie_Curie.
                ViewUtils.openUrl(this.activity, "https://en.wikipedia.org/wiki/" + this.activity.scientistName.replace(' ', '_'));
        }
    }
}
