package app.chemistry.ui;

import android.widget.FrameLayout;

import com.synorio.chemistry.ui.element.ElementViewActivity;

import ads.AdBannerLoader;
import ads.AdLoader;

import app.binding.AppBarBindingBase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Lazily creates the ad helpers used by ElementViewActivity.
 */
public final class AdViewLazyInit extends Lambda implements Function0 {

  /**
   * Variant 0 builds a banner loader in the activity's frameLayout and any other value builds an
   * AdLoader; every invoke() creates a new instance.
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
        AppBarBindingBase activityElementBinding = elementViewActivity.binding;
        FrameLayout frameLayout = activityElementBinding.frameLayout;
        return new AdBannerLoader(elementViewActivity, frameLayout);
      default:
        return new AdLoader(elementViewActivity);
    }
  }
}
