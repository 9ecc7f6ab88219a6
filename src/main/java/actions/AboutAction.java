package actions;

import android.widget.TextView;

import app.util.ViewUtils;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.about.AboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The about screen's handlers, by kind: 0 the user's state (the app's name), 1 version, 2 e-mail,
 * 3 share, 4 rate, 5 licences, any other the privacy policy.
 */
public final class AboutAction extends Lambda implements Function1 {
    public final AboutActivity activity;
    public final int kind;

    public AboutAction(AboutActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AboutActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The value is ABOUT_USER_MAPPER's string id: the pro name for a pro user.
                ((TextView) activity.findViewById(R.id.about_app_name)).setText((Integer) value);
                break;
            case 1:
                // The store page, which shows the latest version and what changed.
                ViewUtils.openLink(activity, activity.getString(R.string.app_playstore_link));
                break;
            case 2:
                ViewUtils.sendFeedback(activity, activity.getString(R.string.about_feedback_subject), "");
                break;
            case 3:
                activity.getAnalyticsHelper().logShareApp("About");
                ViewUtils.shareApp(activity);
                break;
            case 4:
                activity.getAnalyticsHelper().logRateApp("About");
                ViewUtils.openLink(activity, activity.getString(R.string.app_playstore_link));
                break;
            case 5:
                ViewUtils.openLink(activity, activity.getString(R.string.about_licenses_link));
                break;
            default:
                ViewUtils.openLink(activity, activity.getString(R.string.about_privacy_policy_link));
                break;
        }
        return Unit.INSTANCE;
    }
}
