package util;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import analytics.AnalyticsHelper;

import app.wiring.HiltActivityBase;

//PENDING import com.synorio.chemistry.ui.settings.ReportIssueActivity;
//PENDING import com.synorio.chemistry.ui.settings.RequestFeatureActivity;

import di.ActivityComponentImpl;

/** Injects an activity once its context is available; kind tells the activities apart. */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            // The feedback screens are no HiltActivityBase: their analytics helper is set here, once.
//PENDING             case 7: {
//PENDING                 ReportIssueActivity reportIssueActivity = (ReportIssueActivity) activity;
//PENDING                 if (!reportIssueActivity.injected) {
//PENDING                     reportIssueActivity.injected = true;
//PENDING                     reportIssueActivity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) reportIssueActivity.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
//PENDING                 }
//PENDING                 break;
//PENDING             }
//PENDING             case 8: {
//PENDING                 RequestFeatureActivity requestFeatureActivity = (RequestFeatureActivity) activity;
//PENDING                 if (!requestFeatureActivity.injected) {
//PENDING                     requestFeatureActivity.injected = true;
//PENDING                     requestFeatureActivity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) requestFeatureActivity.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
//PENDING                 }
//PENDING                 break;
//PENDING             }
            default:
                ((HiltActivityBase) activity).injectActivity();
        }
    }
}
