/*
 * Builds an ad loader for DefinitionViewActivity when invoke() runs: mode 0 gives an
 * AdBannerLoader placed in the binding's adViewContainer, and any other mode gives an AdLoader for
 * the activity.
 */
package app.definition;

import android.widget.FrameLayout;

import com.synorio.chemistry.ui.definition.DefinitionViewActivity;

import ads.AdBannerLoader;
import ads.AdLoader;
import app.binding.ActivityDefinitionViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdsInitializer extends Lambda implements Function0 {
   public final int mode;
   public final DefinitionViewActivity activity;

   public AdsInitializer(DefinitionViewActivity activity, int mode) {
      // Arity 0 matches Function0.
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object loader;
      switch (this.mode) {
         case 0:
            // The binding is read at invocation, not at construction, so it must be set by then.
            ActivityDefinitionViewBinding binding = this.activity.binding;
            FrameLayout adViewContainer = binding.adViewContainer;
            loader = new AdBannerLoader(this.activity, adViewContainer);
            break;
         default:
            loader = new AdLoader(this.activity);
      }

      return loader;
   }
}
