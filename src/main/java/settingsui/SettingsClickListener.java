/*
 * Routes clicks on the settings screen by a fixed type code. Code 0 opens the feature request
 * screen, 1 the issue report screen, 2 the pro version screen, 3 the store link, 4 a theme picker
 * dialog, 5 the share flow, and any other value the About screen. Codes 2, 3 and 5 log an
 * analytics event tagged Settings before acting.
 */
package settingsui;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.about.AboutActivity;
import com.synorio.chemistry.ui.proversion.ProVersionActivity;
import com.synorio.chemistry.ui.settings.ReportIssueActivity;
import com.synorio.chemistry.ui.settings.RequestFeatureActivity;
import com.synorio.chemistry.ui.settings.SettingsActivity;
import androidx.appcompat.app.AlertDialog;

import app.util.ViewUtils;

import app.home.DialogDismissListener;
import app.home.HomeDialogClickListener;

import analytics.AnalyticsHelperImpl;

public final class SettingsClickListener implements View.OnClickListener {
	public final int type;
	public final SettingsActivity activity;

	public SettingsClickListener(SettingsActivity settingsActivity, int type) {
		this.type = type;
		this.activity = settingsActivity;
	}

	@Override
	public final void onClick(View view) {
		int type = this.type;
		SettingsActivity settingsActivity = this.activity;
		switch (type) {
			case 0: {
				int index = SettingsActivity.defaultIndex;
				settingsActivity.startActivity(new Intent(settingsActivity, RequestFeatureActivity.class));
				return;
			}
			case 1: {
				int index = SettingsActivity.defaultIndex;
				settingsActivity.startActivity(new Intent(settingsActivity, ReportIssueActivity.class));
				return;
			}
			case 2: {
				int index = SettingsActivity.defaultIndex;
				Intent intent = new Intent(settingsActivity, ProVersionActivity.class);
				((AnalyticsHelperImpl) settingsActivity.analyticsHelper).logProVersion("Settings");
				settingsActivity.startActivity(intent);
				return;
			}
			case 3:
				((AnalyticsHelperImpl) settingsActivity.analyticsHelper).logRateApp("Settings");
				// The store link comes from a string resource and is opened through
				// ViewUtils.openLink.
				ViewUtils.openLink(settingsActivity, settingsActivity.getString(R.string.app_playstore_link));
				return;
			case 4: {
				int index = SettingsActivity.defaultIndex;
				AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
				builder.setTitle(R.string.title_theme);
				String[] themeItems = settingsActivity.themeItems;
				// Preselects the stored dark_theme value as an index into themeItems, defaulting
				// to item 2 when nothing has been saved.
				int checkedTheme = PreferenceManager.getDefaultSharedPreferences(settingsActivity).getInt("dark_theme", 2);
				// Selection handling goes to HomeDialogClickListener with code 2; this listener
				// only builds and shows the dialog.
				HomeDialogClickListener homeDialogClickListener = new HomeDialogClickListener(2, settingsActivity);
				builder.setSingleChoiceItems(themeItems, checkedTheme, homeDialogClickListener);
				String cancelText = settingsActivity.getString(android.R.string.cancel);
				DialogDismissListener dialogDismissListener = new DialogDismissListener(2);
				// Cancel is wired to a DialogDismissListener with code 2.
				builder.setNegativeButton(cancelText, dialogDismissListener);
				builder.create().show();
				return;
			}
			case 5:
				((AnalyticsHelperImpl) settingsActivity.analyticsHelper).logShareApp("Settings");
				ViewUtils.shareApp(settingsActivity);
				return;
			default: {
				int index = SettingsActivity.defaultIndex;
				settingsActivity.startActivity(new Intent(settingsActivity, AboutActivity.class));
				return;
			}
		}
	}
}
