/*
 * Acts as a no-argument function whose result is an ad loader chosen by id: 0 gives an
 * AdBannerLoader tied to the activity and its binding's ad container, any other value gives an
 * AdLoader for the activity.
 */
package topics;

import android.widget.FrameLayout;

import com.synorio.chemistry.ui.topic.TopicsViewActivity;

import ads.AdBannerLoader;
import ads.AdLoader;
import app.binding.DrawerBaseBinding;
import checks.KotlinChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewProvider extends Lambda implements Function0 {
   public final int id;
   public final TopicsViewActivity activity;

   public ViewProvider(TopicsViewActivity activity, int id) {
      // Arity 0, matching the no-argument Function0 it implements.
      super(0);
      this.id = id;
      this.activity = activity;
   }

   // builds the ad loader selected by id
   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         DrawerBaseBinding binding = this.activity.binding;
         // Id 0 needs the activity's binding already set; otherwise an uninitialized-property
         // exception is thrown instead of a loader returned.
         if (binding != null) {
            FrameLayout adViewContainer = binding.adViewContainer;
            KotlinChecks.checkNotNullExpressionValue(adViewContainer, "binding.adViewContainer");
            return new AdBannerLoader(this.activity, adViewContainer);
         }

         KotlinChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      default:
         return new AdLoader(this.activity);
      }
   }
}
