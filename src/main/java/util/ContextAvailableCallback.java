/*
 * Injects an activity when its context becomes available, picking the way by the kind it was
 * created with. Kinds 7 and 8 cast to the two feedback activities and, guarded by each activity's
 * injected flag, take the analytics helper from the singleton component reached through its
 * generated component. Any other kind casts to HiltActivityBase and calls injectActivity.
 */
package util;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import analytics.AnalyticsHelper;

import app.wiring.HiltActivityBase;

import com.synorio.chemistry.ui.settings.ReportIssueActivity;
import com.synorio.chemistry.ui.settings.RequestFeatureActivity;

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
            case 7: {
                ReportIssueActivity reportIssueActivity = (ReportIssueActivity) activity;
                // The flag is set before the lookup, so a repeated callback keeps the helper from
                // the first call.
                if (!reportIssueActivity.injected) {
                    reportIssueActivity.injected = true;
                    reportIssueActivity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) reportIssueActivity.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
                }
                break;
            }
            case 8: {
                RequestFeatureActivity requestFeatureActivity = (RequestFeatureActivity) activity;
                if (!requestFeatureActivity.injected) {
                    requestFeatureActivity.injected = true;
                    requestFeatureActivity.analyticsHelper = (AnalyticsHelper) ((ActivityComponentImpl) requestFeatureActivity.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
                }
                break;
            }
            // Any other kind must be a HiltActivityBase, or the cast throws ClassCastException.
            default:
                ((HiltActivityBase) activity).injectActivity();
        }
    }
}
