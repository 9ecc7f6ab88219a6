/*
 * Hides the remove-ads view on the settings screen when a non-null premium status with isPro
 * arrives; it never makes the view visible again.
 */
package settingsui;

import androidx.lifecycle.Observer;

import com.synorio.chemistry.ui.settings.SettingsActivity;

import app.premium.PremiumStatus;

public final class ProStatusObserver implements Observer {
	public final SettingsActivity activity;

	public ProStatusObserver(SettingsActivity settingsActivity) {
		this.activity = settingsActivity;
	}

	@Override
	public final void onChanged(Object obj) {
		PremiumStatus status = (PremiumStatus) obj;
		int index = SettingsActivity.defaultIndex;
		SettingsActivity settingsActivity = this.activity;
		if (status != null && status.isPro) {
			// 8 is View.GONE, so the view also stops taking layout space.
			settingsActivity.binding.removeAds.setVisibility(8);
		}
	}
}
