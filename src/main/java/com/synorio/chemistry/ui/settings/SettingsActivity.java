/*
 * Builds the settings screen: it applies the saved theme, binds the layout and connects each row
 * to a SettingsClickListener given a distinct code from 0 to 6. It also observes user state from
 * SettingsViewModel with a ProStatusObserver and shows the current dark-theme choice and the app
 * version.
 */
package com.synorio.chemistry.ui.settings;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsHelper;

import app.binding.SettingsBaseBinding;

import com.synorio.chemistry.R;

import settingsui.ProStatusObserver;
import settingsui.SettingsClickListener;

import app.util.ViewUtils;

import app.wiring.HiltActivityBase;

public class SettingsActivity extends HiltActivityBase {
    public static final int defaultIndex;

    public SettingsViewModel viewModel;
    public SettingsBaseBinding binding;
    public String[] themeItems;

    public AnalyticsHelper analyticsHelper;

    public SettingsActivity() {
        super(6);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated so the views pick up the chosen theme.
        ViewUtils.applyTheme(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(SettingsViewModel.class);
        themeItems = getResources().getStringArray(R.array.settings_theme_items);
        // The stored "dark_theme" index picks the label; with no stored value it is 2, so the
        // array needs at least three entries, and an index past its end throws.
        binding.darkThemeSum.setText(themeItems[PreferenceManager.getDefaultSharedPreferences(this).getInt("dark_theme", 2)]);
        binding.darkTheme.setOnClickListener(new SettingsClickListener(this, 4));
        // With this activity as lifecycle owner, updates stop once the activity is destroyed.
        viewModel.userState.observe(this, new ProStatusObserver(this));
        binding.removeAds.setOnClickListener(new SettingsClickListener(this, 2));
        binding.requestFeature.setOnClickListener(new SettingsClickListener(this, 0));
        binding.reportIssue.setOnClickListener(new SettingsClickListener(this, 1));
        binding.rate.setOnClickListener(new SettingsClickListener(this, 3));
        binding.share.setOnClickListener(new SettingsClickListener(this, 5));
        binding.versionSum.setText("1.4.0");
        binding.about.setOnClickListener(new SettingsClickListener(this, 6));
    }

    static {
        defaultIndex = 0;
    }
}
