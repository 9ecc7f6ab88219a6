package app.definition;

import android.widget.FrameLayout;

import com.synorio.chemistry.ui.definition.DefinitionViewActivity;

import app.ads.AdBannerLoader;
import app.ads.AdLoader;
import app.binding.ActivityDefinitionViewBinding;
import ca.a_2;
import da.g_2;

public final class AdsInitializer extends g_2 implements a_2 {
   public final int mode;
   public final DefinitionViewActivity activity;

   public AdsInitializer(DefinitionViewActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * Mode 0 builds a banner loader inside the binding's ad container. Any other mode builds a
    * plain AdLoader for the activity.
    */
   @Override
   public final Object j() {
      Object loader;
      switch (this.mode) {
         case 0:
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
