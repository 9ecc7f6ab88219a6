/*
 * Routes clicks from many views through one listener: the type fixed at construction selects a
 * branch in onClick, and target is cast to the class that branch expects, so a type paired with
 * the wrong target fails with ClassCastException only when the view is clicked. Types 0 to 5 each
 * have a branch; any other value runs the password toggle. The branches open the Wikipedia article
 * for the shown definition, start TopicsViewActivity from a home or topic list row after logging
 * analytics, ask before clearing search history, clear a text field, or call u() on the target.
 */
package app.definition;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.synorio.chemistry.ui.definition.DefinitionViewActivity;
import com.synorio.chemistry.ui.home.HomeFragment;
import com.synorio.chemistry.ui.search.SearchFragment;
import com.synorio.chemistry.ui.topic.TopicFragment;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;
import androidx.appcompat.app.AlertDialog;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;
import app.home.DialogDismissListener;
import app.home.HomeDialogClickListener;
import app.home.HomeFragmentHolder;
import checks.KotlinChecks;
import com.synorio.chemistry.Adapter.MainTopicAdapter;
import app.util.ViewUtils;
import n7.d_2;
import n7.k_2;
import n7.u_2;
import topics.TopicFragmentHolder;
import topics.TopicViewHolder;
import topics.TopicsAdapter;

import java.util.regex.Pattern;

// Shared click listener; the type selects which action runs on the target.
public final class ActionClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;

   public ActionClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            DefinitionViewActivity activity = (DefinitionViewActivity)this.target;
            String searchTerm = activity.lastDefinition;
            // Every space becomes an underscore, so a definition such as "Atomic mass" yields the
            // article path "Atomic_mass".
            Pattern pattern = Pattern.compile(" ");
            String articleName = pattern.matcher(searchTerm).replaceAll("_");
            AnalyticsHelper analyticsHelper = activity.analyticsHelper;
            ((AnalyticsHelperImpl)analyticsHelper).logClick("Definitions");
            ViewUtils.openUrl(activity, "https://en.wikipedia.org/wiki/".concat(articleName));
            return;
         }
         case 1: {
            MainTopicAdapter.MTopicViewHolder holder = (MainTopicAdapter.MTopicViewHolder)this.target;
            MainTopicAdapter adapter = holder.adapter;
            HomeFragmentHolder clickHandler = adapter.fragmentHolder;
            // The position is read once for the extra, and read again for the title
            // lookup.
            int position = holder.getAdapterPosition();
            // The title is the chapter heading string for this row and becomes the analytics event
            // name.
            String title = adapter.mContext.getResources().getString(adapter.mTopics.getChapter(holder.getAdapterPosition()).getChapterHeadingId());
            HomeFragment fragment = clickHandler.homeFragment;
            Intent intent = new Intent(fragment.requireContext(), TopicsViewActivity.class);
            intent.putExtra("position", position);
            // Screen tracking runs first, then the event is logged, and only then does the
            // activity start.
            KotlinChecks.trackScreen(fragment.getAnalyticsHelper(), "Topics");
            ((AnalyticsHelperImpl)fragment.getAnalyticsHelper()).logEvent(title, "Screen");
            fragment.startActivity(intent);
            return;
         }
         case 2: {
            Fragment fragment = (SearchFragment)this.target;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.setMessage("Do you want to clear your search history?");
            // This branch only builds and shows the dialog; the CLEAR answer goes to
            // HomeDialogClickListener with type 1 and the NO answer to DialogDismissListener.
            HomeDialogClickListener clearListener = new HomeDialogClickListener(1, fragment);
            builder.setPositiveButton("CLEAR", clearListener);
            DialogDismissListener dismissListener = new DialogDismissListener(1);
            builder.setNegativeButton("NO", dismissListener);
            builder.show();
            return;
         }
         // Same flow as type 1 but starting from TopicsAdapter, and without the trackScreen call.
         case 3: {
            TopicViewHolder holder = (TopicViewHolder)this.target;
            TopicsAdapter adapter = holder.adapter;
            TopicFragmentHolder clickHandler = adapter.fragmentHolder;
            int position = holder.getAdapterPosition();
            String title = adapter.context.getResources().getString(adapter.topicRepository.getChapter(holder.getAdapterPosition()).getChapterHeadingId());
            TopicFragment fragment = clickHandler.fragment;
            Intent intent = new Intent(fragment.requireContext(), TopicsViewActivity.class);
            intent.putExtra("position", position);
            AnalyticsHelper analyticsHelper = fragment.analyticsHelper;
            ((AnalyticsHelperImpl)analyticsHelper).logEvent(title, "Screen");
            fragment.startActivity(intent);
            return;
         }
         case 4: {
            d_2 clearDelegate = (d_2)this.target;
            EditText editText = clearDelegate.i;
            // With no field, nothing is cleared and q() is not called; a null Editable still leads
            // to q().
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }
               clearDelegate.q();
            }
            return;
         }
         case 5:
            ((k_2)this.target).u();
            return;
         // Any type other than 0 to 5 lands here, so the target must be a u_2.
         default: {
            u_2 toggleDelegate = (u_2)this.target;
            EditText editText = toggleDelegate.f;
            if (editText != null) {
               // The selection end is saved before the swap and set again after it, so the caret
               // stays in place; a negative value, meaning no selection, is not restored.
               int selectionEnd = editText.getSelectionEnd();
               EditText current = toggleDelegate.f;
               // Masked means the current method is a PasswordTransformationMethod; null or any
               // other method counts as shown, so the next line masks it.
               boolean hidden = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
               // Toggle between masked and plain text.
               toggleDelegate.f.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
               if (selectionEnd >= 0) {
                  toggleDelegate.f.setSelection(selectionEnd);
               }
               toggleDelegate.q();
            }
            return;
         }
      }
   }
}
