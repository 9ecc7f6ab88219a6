/*
 * Shows one topic in a dialog: its chapter heading, icon, description text and background colour,
 * plus an open button. The caller fills topicIndex, description and backgroundColor before the
 * dialog is built, and these three fields go into the saved-state bundle and are read back in
 * onCreateDialog. The fragment also serves as a Hilt component holder: the component manager is
 * created lazily under a lock, getContext and the layout inflater hand out Hilt context wrappers,
 * and the first attach pulls the analytics helper from the singleton component.
 */
package topics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.synorio.chemistry.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import analytics.AnalyticsHelper;
import app.chemistry.ui.ClickRouter;
import checks.KotlinChecks;
import com.synorio.chemistry.Model.Chapter;
import com.synorio.chemistry.Model.Topics;
import di.FragmentComponentImpl;

public final class TopicDescriptionDialog extends DialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Wrapper around the fragment's base context, built once by initializeComponentContext and kept
    * for later getContext calls.
    */
   public ContextWrapper componentContext;
   /**
    * Read in the same step as the wrapper is built; when true, getContext returns the wrapper even
    * while the base context is null.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
    * to every thread that sees it non-null.
    */
   public volatile FragmentComponentManager componentManager;
   public AnalyticsHelper analyticsHelper;
   /**
    * Parsed by Color.parseColor, for example "#428AFF"; a value it cannot parse makes
    * onCreateDialog throw IllegalArgumentException.
    */
   public String backgroundColor;
   public String description;
   /**
    * Indexes both the Topics chapters and TopicsAdapter.ICONS, so it must stay below ICONS.length,
    * which is 19.
    */
   public int topicIndex;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public static final int DEFAULT_POSITION;

   static {
      DEFAULT_POSITION = 0;
   }

   /**
    * Views inflated here get a clone of the parent inflater whose context is a Hilt wrapper built from
    * that inflater and this fragment.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // A dialog the system recreates (e.g. on rotation) gets its fields back from its saved state.
      if (savedInstanceState != null) {
         this.backgroundColor = savedInstanceState.getString("backgroundColor");
         this.description = savedInstanceState.getString("description");
         // A bundle without this key yields 0, the first topic.
         this.topicIndex = savedInstanceState.getInt("topicIndex");
      }
      LayoutInflater inflater = this.requireActivity().getLayoutInflater();
      KotlinChecks.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
      // With a null root the inflated layout becomes the dialog's content without layout params
      // from any parent.
      View view = inflater.inflate(R.layout.dailod_topics_descrption, null);
      RelativeLayout dailogTopicLayout = (RelativeLayout)view.findViewById(R.id.DailogTopicLayout);
      TextView dailogTopTextView = (TextView)view.findViewById(R.id.DailogTopTextView);
      TextView dailogTopDesc = (TextView)view.findViewById(R.id.DailogTopDesc);
      ImageView imageView = (ImageView)view.findViewById(R.id.imageView);
      Button openButton = (Button)view.findViewById(R.id.open_button);
      // A fresh Topics instance is built per dialog; only the chapter at topicIndex is read, for
      // its heading string id.
      Topics chapters = new Topics();
      Chapter chapter = chapters.getChapter(this.topicIndex);
      String topicTitle = this.getResources().getString(chapter.getChapterHeadingId());
      KotlinChecks.checkNotNullExpressionValue(topicTitle, "resources.getString(chapters.chapterHeadingId)");
      dailogTopTextView.setText(topicTitle);
      dailogTopDesc.setText(this.description);
      dailogTopicLayout.setBackgroundColor(Color.parseColor(this.backgroundColor));
      // The same index that chose the chapter picks the icon, keeping title and icon in step.
      imageView.setImageResource(TopicsAdapter.ICONS[this.topicIndex]);
      // The button's listener receives this fragment, the selector 2 and the resolved title.
      openButton.setOnClickListener(new ClickRouter(this, 2, topicTitle));
      // the dialog is built on the hosting activity, or without context when detached
      FragmentActivity host = this.getActivity();
      AlertDialog.Builder builder = new AlertDialog.Builder(host);
      builder.setView(view);
      AlertDialog dialog = builder.create();
      KotlinChecks.checkNotNullExpressionValue(dialog, "builder.create()");
      return dialog;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // The superclass state is saved first, then the three fields under the same keys that
      // onCreateDialog reads back.
      super.onSaveInstanceState(outState);
      outState.putString("backgroundColor", this.backgroundColor);
      outState.putString("description", this.description);
      outState.putInt("topicIndex", this.topicIndex);
   }

   @Override
   public final Object generatedComponent() {
      // The outer check skips the lock once the manager exists; the inner check stops two threads
      // that both passed the outer one from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   public final void initializeComponentContext() {
      // Runs its body only once; later calls keep the first wrapper and flag even if the base
      // context changes.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         // The flag is taken from the unwrapped base context, not from the new wrapper.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return KotlinChecks.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      ContextWrapper wrapper;
      // While super.getContext() is null this returns null, unless disableGetContextFix is set.
      // Otherwise it returns the wrapper, creating it on first use.
      if (super.getContext() == null && !this.disableGetContextFix) {
         wrapper = null;
      } else {
         this.initializeComponentContext();
         wrapper = this.componentContext;
      }
      return wrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // A wrapper left from an earlier attach must map, through findActivity, to
      // this same activity. A fragment reattached to a different activity fails this check.
      ContextWrapper wrapper = this.componentContext;
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Creates the wrapper if this is the first attach; an existing one is kept.
      this.initializeComponentContext();
      // Both onAttach calls may run. The shared injected flag ensures analyticsHelper is fetched only
      // once.
      if (!this.injected) {
         this.injected = true;
         // The generated component must be a FragmentComponentImpl; the helper comes from its
         // singleton component's provider.
         this.analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (TopicDescriptionDialogInjector) this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // In androidx the superclass call can itself invoke onAttach(Activity), so the wrapper and
      // injection below may already be done.
      super.onAttach(context);
      this.initializeComponentContext();
      // injects the dependencies only once
      if (!this.injected) {
         this.injected = true;
         this.analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (TopicDescriptionDialogInjector) this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
      }
   }
}
