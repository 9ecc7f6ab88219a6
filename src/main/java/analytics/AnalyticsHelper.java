package analytics;

/**
 * The app's analytics helper: each call records one event. AnalyticsHelperImpl writes them to the
 * log; there is no analytics service.
 */
public interface AnalyticsHelper {
    void logScreen(String screenName, String screenClass);

    void logScreenView(String screenName, String screenClass);

    void trackScreen(String screenName, String screenClass);

    void logEvent(String name, String category);

    void logClick(String name);

    void logWikiOpened(String name);

    void logAppLinkOpened(String name);

    void logProVersion(String source);

    void logRateApp(String source);

    void logShareApp(String source);

    void trackEvent(String source);

    void trackInteractingEvent(String source);

    void trackProVersionEvent(String source);

    void trackClickEvent(String name, String action);

    void trackContentEvent(String name, String action);

    void trackCrossPromotionPackageEvent(String packageName);
}
