/*
 * Dialog button listener shared by three screens, with kind choosing both the behaviour and the
 * type classInstance is cast to. Kind 0 expects a HomeFragment, kind 1 a SearchFragment, and
 * anything else a SettingsActivity, so a mismatched pair throws ClassCastException when the button
 * is pressed.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.home.HomeFragment;
import com.synorio.chemistry.ui.search.SearchFragment;
import com.synorio.chemistry.ui.settings.ReportIssueActivity;
import com.synorio.chemistry.ui.settings.SettingsActivity;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object classInstance;

    public HomeDialogClickListener(int kind, Object classInstance) {
        this.kind = kind;
        this.classInstance = classInstance;
    }

    @Override
    public void onClick(DialogInterface d, int i) {
        switch (kind) {
            case 0:
                Fragment homeFragment = (HomeFragment) classInstance;
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), ReportIssueActivity.class));
                break;
            case 1:
                SearchFragment searchFragment = (SearchFragment) classInstance;
                // This clears the stored recent searches and their row views, hides both the
                // recent and empty layouts, and brings back the default search layout with its
                // label and logo.
                searchFragment.recentSearches.clear();
                searchFragment.binding.layoutSearchRecent.recentList.removeAllViews();
                searchFragment.binding.layoutSearchRecent.getRoot().setVisibility(View.GONE);
                searchFragment.binding.layoutSearchEmpty.getRoot().setVisibility(View.GONE);
                searchFragment.binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                searchFragment.binding.layoutSearch.label.setText("Search and explore the chemistry world");
                searchFragment.binding.layoutSearch.icon.setImageResource(R.drawable.ic_empty_logo);
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) classInstance;
                // Here i is the chosen list index. It is stored as "dark_theme" and indexes
                // themeItems, so it must lie within that array. recreate() runs last, after the
                // write and the dismiss.
                PreferenceManager.getDefaultSharedPreferences(settingsActivity).edit().putInt("dark_theme", i).apply();
                settingsActivity.binding.darkThemeSum.setText(settingsActivity.themeItems[i]);
                d.dismiss();
                settingsActivity.recreate();
                break;

        }
    }

}
