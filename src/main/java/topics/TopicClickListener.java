/*
 * Handles clicks for the topics screen, choosing its action from the id given at construction. Id
 * 0 collapses the topic app bar, closes the end drawer and jumps the scroll view to the first
 * child of the body layout. Any other id logs an analytics event and animates the scroll view back
 * to position 0, with an ExpandAppBarListener attached. Both branches read the activity's binding
 * each time they use it, so the binding must be set before a click arrives or an
 * uninitialized-property exception is thrown.
 */
package topics;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.widget.NestedScrollView;

import com.synorio.chemistry.ui.topic.TopicsViewActivity;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;
import app.binding.DrawerBaseBinding;
import app.binding.TopicsContentBinding;
import app.util.ViewUtils;
import checks.KotlinChecks;

public final class TopicClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: exactly 0 takes the first, every other value falls to default.
    */
   public final int id;
   public final TopicsViewActivity activity;

   public TopicClickListener(TopicsViewActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      int id = this.id;
      TopicsViewActivity activity = this.activity;
      switch (id) {
         case 0: {
            // collapses the app bar, closes the drawer and scrolls to the first topic
            int defaultState = TopicsViewActivity.DEFAULT_POSITION;
            // Rejects a listener built with a null activity before any of its fields are touched.
            KotlinChecks.checkNotNullParameter(activity, "this$0");
            DrawerBaseBinding binding = activity.binding;
            if (binding == null) {
               KotlinChecks.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.topicAppbar.setExpanded(false);
            DrawerBaseBinding drawerBinding = activity.binding;
            if (drawerBinding == null) {
               KotlinChecks.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // 8388613 is Gravity.END
            drawerBinding.drawerLayout.closeDrawer(8388613);
            DrawerBaseBinding contentBinding = activity.binding;
            if (contentBinding == null) {
               KotlinChecks.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TopicsContentBinding content = contentBinding.contentTopics;
            NestedScrollView scrollView = content.scrollView;
            // On an empty body layout this child is null, and the check below rejects it rather
            // than scrolling.
            View firstChild = content.bodyLayout.getChildAt(0);
            KotlinChecks.checkNotNullExpressionValue(firstChild, "binding.content.bodyTopics.getChildAt(0)");
            // The child's X within its parent is rounded to whole pixels and used as the
            // horizontal scroll target.
            int x = ViewUtils.roundToInt(firstChild.getX());
            DrawerBaseBinding scrollBinding = activity.binding;
            if (scrollBinding == null) {
               KotlinChecks.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The same first child is fetched again through a fresh binding read to get its Y, the
            // vertical scroll target.
            View firstChildAgain = scrollBinding.contentTopics.bodyLayout.getChildAt(0);
            KotlinChecks.checkNotNullExpressionValue(firstChildAgain, "binding.content.bodyTopics.getChildAt(0)");
            scrollView.scrollTo(x, ViewUtils.roundToInt(firstChildAgain.getY()));
            return;
         }
         default: {
            // scrolls the content back to the top
            int defaultState = TopicsViewActivity.DEFAULT_POSITION;
            KotlinChecks.checkNotNullParameter(activity, "this$0");
            // The injected helper is cast to AnalyticsHelperImpl, so any other implementation
            // makes this branch throw ClassCastException.
            AnalyticsHelper helper = activity.analyticsHelper;
            if (helper == null) {
               KotlinChecks.throwUninitializedPropertyAccessException("analyticsHelper");
               throw null;
            }
            ((AnalyticsHelperImpl) helper).logEvent("Go-to-top FAB", "Click");
            DrawerBaseBinding binding = activity.binding;
            if (binding == null) {
               KotlinChecks.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // With a single target value the animator starts from the view's current scrollY and
            // moves it to 0.
            ObjectAnimator animator = ObjectAnimator.ofInt(binding.contentTopics.scrollView, "scrollY", new int[]{0});
            // A 350 ms run with an accelerating curve, so the motion speeds up toward the top.
            animator.setDuration(350L);
            animator.setInterpolator(new AccelerateInterpolator());
            // The listener is added before start so it receives the animation's start and end
            // callbacks.
            animator.addListener(new ExpandAppBarListener(3, activity));
            animator.start();
            return;
         }
      }
   }
}
