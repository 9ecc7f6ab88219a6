package topics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.m1_2;

import com.synorio.chemistry.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import analytics.AnalyticsHelper;
import app.chemistry.ui.ClickRouter;
import app.platform.VersatileWrapper;
import common.ViewUtils;
import component.ComponentManager;
import content.Chapter;
import di.AnalyticsEntryPoint;
import support.KotlinChecks;

/**
 * Dialog showing one chapter's title, description, icon and background colour. topicIndex,
 * description and backgroundColor must be set before the dialog is built. topicIndex picks both
 * the chapter and its icon.
 */
public final class TopicDescriptionDialog extends DialogFragment implements ComponentManager {
   public i_2 componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public AnalyticsHelper analyticsHelper;
   public String backgroundColor;
   public String description;
   public int topicIndex;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public static final int DEFAULT_POSITION;

   static {
      DEFAULT_POSITION = 0;
   }

   /**
    * Views inflated here get a clone of the parent inflater whose context is an i_2 built from
    * that inflater and this fragment.
    */
   @Override
   public final LayoutInflater G(Bundle bundle) {
      LayoutInflater inflater = super.G(bundle);
      return inflater.cloneInContext(new i_2(inflater, this));
   }

   @Override
   public final Dialog Z() {
      LayoutInflater inflater = this.Q().getLayoutInflater();
      KotlinChecks.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
      // Inflated with no parent; the view is attached later through builder.setView.
      View view = inflater.inflate(R.layout.dailod_topics_descrption, null);
      RelativeLayout dailogTopicLayout = (RelativeLayout)view.findViewById(R.id.DailogTopicLayout);
      TextView dailogTopTextView = (TextView)view.findViewById(R.id.DailogTopTextView);
      TextView dailogTopDesc = (TextView)view.findViewById(R.id.DailogTopDesc);
      ImageView imageView = (ImageView)view.findViewById(R.id.imageView);
      Button openButton = (Button)view.findViewById(R.id.open_button);
      VersatileWrapper chapters = new VersatileWrapper(23);
      Chapter chapter = chapters.getElement(this.topicIndex);
      String topicTitle = this.o().getString(chapter.headingId);
      KotlinChecks.checkNotNullExpressionValue(topicTitle, "resources.getString(chapters.chapterHeadingId)");
      dailogTopTextView.setText(topicTitle);
      dailogTopDesc.setText(this.description);
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
      // backgroundColor fails when the dialog is built.
      dailogTopicLayout.setBackgroundColor(Color.parseColor(this.backgroundColor));
      // topicIndex must be valid both for the chapter list and for ICONS, which holds 19 entries.
      imageView.setImageResource(TopicsAdapter.ICONS[this.topicIndex]);
      openButton.setOnClickListener(new ClickRouter(this, 2, topicTitle));
      // the dialog is built on the hosting activity, or without context when detached
      FragmentHostCallback host = this.L;
      AlertDialog.Builder builder = new AlertDialog.Builder(host != null ? (FragmentActivity) host.A : null);
      builder.setView(view);
      AlertDialog dialog = builder.create();
      KotlinChecks.checkNotNullExpressionValue(dialog, "builder.create()");
      return dialog;
   }

   /**
    * Double-checked creation. The volatile field and the final lock ensure that only one
    * FragmentComponentManager is built when threads race. Later calls skip the lock.
    */
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.a();
   }

   /**
    * Acts only once. After componentContext is set, further calls change nothing, and
    * disableGetContextFix keeps its first value.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         Context context = super.l();
         this.componentContext = new i_2(context, this);
         this.disableGetContextFix = ViewUtils.isGetContextFixDisabled(super.l());
      }
   }

   @Override
   public final m1_2 e() {
      return KotlinChecks.getFragmentFactory(this, super.e());
   }

   @Override
   public final Context l() {
      i_2 wrapper;
      // While super.l() is null this returns null, unless disableGetContextFix is set. Otherwise
      // it returns the i_2 wrapper, creating it on first use.
      if (super.l() == null && !this.disableGetContextFix) {
         wrapper = null;
      } else {
         this.initializeComponentContext();
         wrapper = this.componentContext;
      }
      return wrapper;
   }

   @Override
   public final void y(Activity activity) {
      // marks the base attach as called
      this.W = true;
      // A wrapper left from an earlier attach must map, through FragmentComponentManager.c, to
      // this same activity. A fragment reattached to a different activity fails this check.
      i_2 wrapper = this.componentContext;
      ViewUtils.checkState(wrapper == null || FragmentComponentManager.c(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Both y and z may run. The shared injected flag ensures analyticsHelper is fetched only
      // once.
      if (!this.injected) {
         this.injected = true;
         this.analyticsHelper = (AnalyticsHelper) ((AnalyticsEntryPoint) (TopicDescriptionDialogInjector) this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
      }
   }

   @Override
   public final void z(Context context) {
      super.z(context);
      this.initializeComponentContext();
      // injects the dependencies only once
      if (!this.injected) {
         this.injected = true;
         this.analyticsHelper = (AnalyticsHelper) ((AnalyticsEntryPoint) (TopicDescriptionDialogInjector) this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
      }
   }
}
