/*
 * Every event goes through record, which copies its values into a Bundle under the keys "param_0",
 * "param_1" and so on, in argument order. It then hands that Bundle and the event name to the
 * EventLog, which writes one info line to the Android log. Several interface methods only forward
 * to another one: trackEvent goes to logRateApp, trackInteractingEvent to logShareApp, and
 * trackProVersionEvent to logProVersion. The EventLog instance is the only state.
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * Records every analytics event in the log (tag "Analytics"). The screen view is called
 * logScreen, logScreenView and trackScreen; all three record the same event.
 */
public final class AnalyticsHelperImpl implements AnalyticsHelper {
    public static final String TAG = "Analytics";

    /** The event log that bindings write to directly (analytics.logEvent(params, name)). */
    public final EventLog analytics = new EventLog();

    public AnalyticsHelperImpl() {
    }

    public static final class EventLog {
        public void logEvent(Bundle params, String name) {
            // The line is the event name, a space, and then the Bundle's own string form of its
            // params.
            Log.i(TAG, name + " " + params);
        }
    }

    /**
     * For example, logEvent("Water", "Compounds") gives select_content with param_0=Water and
     * param_1=Compounds.
     */
    private void record(String event, String... values) {
        Bundle params = new Bundle();
        for (int i = 0; i < values.length; i++) {
            params.putString("param_" + i, values[i]);
        }
        analytics.logEvent(params, event);
    }

    @Override
    public void logScreen(String screenName, String screenClass) {
        record("screen_view", screenName, screenClass);
    }

    @Override
    public void logScreenView(String screenName, String screenClass) {
        logScreen(screenName, screenClass);
    }

    @Override
    public void trackScreen(String screenName, String screenClass) {
        logScreen(screenName, screenClass);
    }

    @Override
    public void logEvent(String name, String category) {
        record("select_content", name, category);
    }

    @Override
    public void logClick(String name) {
        record("click", name);
    }

    @Override
    public void logWikiOpened(String name) {
        record("wiki_opened", name);
    }

    @Override
    public void logAppLinkOpened(String name) {
        record("app_link_opened", name);
    }

    @Override
    public void logProVersion(String source) {
        record("pro_version", source);
    }

    @Override
    public void logRateApp(String source) {
        record("rate_app", source);
    }

    @Override
    public void logShareApp(String source) {
        record("share_app", source);
    }

    @Override
    public void trackEvent(String source) {
        // This records a "rate_app" event, not an event of its own.
        logRateApp(source);
    }

    @Override
    public void trackInteractingEvent(String source) {
        logShareApp(source);
    }

    @Override
    public void trackProVersionEvent(String source) {
        logProVersion(source);
    }

    @Override
    public void trackClickEvent(String name, String action) {
        // This shares the "click" event name with logClick but adds the action as param_1.
        record("click", name, action);
    }

    @Override
    public void trackContentEvent(String name, String action) {
        // This shares "select_content" with logEvent, so the two can't be told apart in the log.
        record("select_content", name, action);
    }

    @Override
    public void trackCrossPromotionPackageEvent(String packageName) {
        record("cross_promotion", packageName);
    }
}
