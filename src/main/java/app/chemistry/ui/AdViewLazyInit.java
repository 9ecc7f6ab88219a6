package app.chemistry.ui;

import android.widget.FrameLayout;

import com.synorio.chemistry.ui.element.ElementViewActivity;

import ads.AdBannerLoader;
import ads.AdController;

import databinding.ActivityElementBinding;

import functions.LambdaBase;
import functions.NoArgFunction;

/**
 * Lazily creates the ad helpers used by ElementViewActivity.
 */
public final class AdViewLazyInit extends LambdaBase implements NoArgFunction {

  /**
   * Variant 0 builds a banner loader in the activity's frameLayout and any other value builds an
   * AdController; every invoke() creates a new instance.
   */
  public final int variant;
  public final ElementViewActivity activity;

  public AdViewLazyInit(ElementViewActivity elementViewActivity, int i) {
    super(0);
    this.variant = i;
    this.activity = elementViewActivity;
  }

  @Override
  public final Object invoke() {
    int i = this.variant;
    ElementViewActivity elementViewActivity = this.activity;
    switch (i) {
      case 0:
        // The binding must already be set when invoke() runs with variant 0.
        ActivityElementBinding activityElementBinding = elementViewActivity.binding;
        FrameLayout frameLayout = activityElementBinding.frameLayout;
        return new AdBannerLoader(elementViewActivity, frameLayout);
      default:
        return new AdController(elementViewActivity);
    }
  }
}
