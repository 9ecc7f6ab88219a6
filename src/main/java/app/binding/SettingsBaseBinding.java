/*
 * Abstract binding base for a settings screen that stores the row layouts for about, dark theme,
 * rate, ad removal, issue reporting, feature requests and share, plus the dark-theme and version
 * summary texts. Subclasses map the views and pass them in.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout about;
    public final android.widget.LinearLayout darkTheme;
    public final android.widget.TextView darkThemeSum;
    public final android.widget.LinearLayout rate;
    public final android.widget.LinearLayout removeAds;
    public final android.widget.LinearLayout reportIssue;
    public final android.widget.LinearLayout requestFeature;
    public final android.widget.LinearLayout share;
    public final android.widget.TextView versionSum;

    /**
     * Seven parameters are LinearLayout, so a subclass can swap two without a compile error;
     * argument position alone decides which field gets which view.
     */
    public SettingsBaseBinding(Object bindingComponent, android.view.View root
        , android.widget.LinearLayout about
        , android.widget.LinearLayout darkTheme
        , android.widget.TextView darkThemeSum
        , android.widget.LinearLayout rate
        , android.widget.LinearLayout removeAds
        , android.widget.LinearLayout reportIssue
        , android.widget.LinearLayout requestFeature
        , android.widget.LinearLayout share
        , android.widget.TextView versionSum
    ) {
        super(bindingComponent, root, 0);
        this.about = about;
        this.darkTheme = darkTheme;
        this.darkThemeSum = darkThemeSum;
        this.rate = rate;
        this.removeAds = removeAds;
        this.reportIssue = reportIssue;
        this.requestFeature = requestFeature;
        this.share = share;
        this.versionSum = versionSum;
    }
}
