package app.chemistry.ui;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.element.ElementViewActivity;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;
import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Tints the status bar with the dark primary colour once the app bar is fully collapsed
 * and turns it black again when the app bar is fully expanded.
 */
public final class AppBarColorListener implements AppBarLayout.OnOffsetChangedListener {

  /**
   * Variant 0 needs an ElementViewActivity target and any other value a ScientistViewActivity; a
   * mismatch throws ClassCastException.
   */
  public final int variant;
  public final AppCompatActivity target;

  public AppBarColorListener(AppCompatActivity target, int i) {
    this.variant = i;
    this.target = target;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int position) {
    int color;
    switch (variant) {
      case 0:
        ElementViewActivity elementViewActivity = (ElementViewActivity) target;

        // The offset runs from 0 when expanded down to minus the total scroll range when
        // collapsed, so only the two ends change the colour.
        if (Math.abs(position) == appBarLayout.getTotalScrollRange()) {
          color = ContextCompat.getColor(elementViewActivity, R.color.colorPrimaryDark);
        } else if (position != 0) {
          return;
        } else {
          color = Color.BLACK;
        }
        Window window = elementViewActivity.getWindow();
        // The flag is needed because setStatusBarColor has no
        // effect unless the window has it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        return;
      default:
        ScientistViewActivity scientistViewActivity = (ScientistViewActivity) target;

        // This is the same end-only rule as variant 0, applied to the scientist screen.
        if (Math.abs(position) == appBarLayout.getTotalScrollRange()) {
          color = ContextCompat.getColor(scientistViewActivity, R.color.colorPrimaryDark);
        } else if (position != 0) {
          return;
        } else {
          color = Color.BLACK;
        }
        Window window2 = scientistViewActivity.getWindow();
        window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window2.setStatusBarColor(color);
        return;
    }
  }
}
