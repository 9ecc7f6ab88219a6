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
import com.google.android.gms.internal.ads.sm0;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;
import app.home.DialogDismissListener;
import app.home.HomeAdapter;
import app.home.HomeDialogClickListener;
import app.home.HomeFragmentHolder;
import app.home.HomeViewHolder;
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

   /**
    * type picks the case in onClick, and target must be the class that case casts to, or a
    * ClassCastException follows.
    */
   public ActionClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            DefinitionViewActivity activity = (DefinitionViewActivity)this.target;
            String searchTerm = activity.searchTerm;
            // Each space becomes an underscore to form the article path: "Atomic mass" becomes
            // "Atomic_mass".
            Pattern pattern = Pattern.compile(" ");
            String articleName = pattern.matcher(searchTerm).replaceAll("_");
            AnalyticsHelper analyticsHelper = activity.analyticsHelper;
            ((AnalyticsHelperImpl)analyticsHelper).logClick("Definitions");
            ViewUtils.openUrl(activity, "https://en.wikipedia.org/wiki/".concat(articleName));
            return;
         }
         case 1: {
            HomeViewHolder holder = (HomeViewHolder)this.target;
            HomeAdapter adapter = holder.adapter;
            HomeFragmentHolder clickHandler = adapter.clickHandler;
            // The position is read once for the extra, and c() is called again for the title
            // lookup.
            int position = holder.c();
            String title = adapter.context.getResources().getString(adapter.items.getItem(holder.c()).titleRes);
            HomeFragment fragment = clickHandler.fragment;
            Intent intent = new Intent(com.synorio.chemistry.R(), TopicsViewActivity.class);
            intent.putExtra("position", position);
            n6.a_2.M(fragment.getAnalyticsHelper(), "Topics");
            ((AnalyticsHelperImpl)fragment.getAnalyticsHelper()).logEvent(title, "Screen");
            fragment.X(intent);
            return;
         }
         case 2: {
            Fragment fragment = (SearchFragment)this.target;
            sm0 builder = new sm0(com.synorio.chemistry.R());
            e.f_2 params = (e.f_2)builder.u;
            params.f = "Do you want to clear your search history?";
            HomeDialogClickListener clearListener = new HomeDialogClickListener(1, fragment);
            params.g = "CLEAR";
            params.h = clearListener;
            DialogDismissListener dismissListener = new DialogDismissListener(1);
            params.i = "NO";
            params.j = dismissListener;
            builder.m().show();
            return;
         }
         case 3: {
            TopicViewHolder holder = (TopicViewHolder)this.target;
            TopicsAdapter adapter = holder.adapter;
            TopicFragmentHolder clickHandler = adapter.clickHandler;
            int position = holder.c();
            String title = adapter.context.getResources().getString(adapter.items.getItem(holder.c()).titleRes);
            TopicFragment fragment = clickHandler.fragment;
            Intent intent = new Intent(com.synorio.chemistry.R(), TopicsViewActivity.class);
            intent.putExtra("position", position);
            AnalyticsHelper analyticsHelper = fragment.analyticsHelper;
            ((AnalyticsHelperImpl)analyticsHelper).logEvent(title, "Screen");
            fragment.X(intent);
            return;
         }
         case 4: {
            d_2 clearDelegate = (d_2)this.target;
            EditText editText = clearDelegate.i;
            // When there is no field, nothing is cleared and q() is not called either.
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
         // Every type other than 0 to 5 lands here and expects the target to be a u_2.
         default: {
            u_2 toggleDelegate = (u_2)this.target;
            EditText editText = toggleDelegate.f;
            if (editText != null) {
               // The cursor is saved before the transformation method changes and restored after
               // it, so it stays in place. A value of -1 means no selection, and restoring is
               // skipped.
               int selectionEnd = editText.getSelectionEnd();
               EditText current = toggleDelegate.f;
               // Only a PasswordTransformationMethod counts as hidden; any other method, or none,
               // is treated as shown and gets masked.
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
