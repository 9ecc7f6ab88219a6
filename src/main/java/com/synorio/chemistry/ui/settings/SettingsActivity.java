package com.synorio.chemistry.ui.settings;

import android.os.Bundle;

import androidx.activity.result.d_2;
import androidx.lifecycle.q1_2;

import analytics.AnalyticsHelper;

import app.binding.SettingsBaseBinding;

import com.bumptech.glide.e_2;
import com.synorio.chemistry.R;

import settingsui.ProStatusObserver;
import settingsui.SettingsClickListener;

import viewutil.ViewUtils;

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
        ViewUtils.applyTheme(this);
        binding = (SettingsBaseBinding) androidx.databinding.b_2.c(this, R.layout.activity_settings);
        d_2 viewModelProvider = new d_2((q1_2) this);
        viewModel = (SettingsViewModel) viewModelProvider.n(SettingsViewModel.class);
        themeItems = getResources().getStringArray(R.array.settings_theme_items);
        // The stored "dark_theme" value indexes settings_theme_items, and 2 is used when it is
        // unset. A stored value outside the array's bounds throws ArrayIndexOutOfBoundsException.
        binding.darkThemeSummary.setText(themeItems[e_2.m(this).getInt("dark_theme", 2)]);
        binding.darkThemeRow.setOnClickListener(new SettingsClickListener(this, 4));
        viewModel.userState.d(this, new ProStatusObserver(this));
        // Each row shares one listener class, told apart by its integer code. Codes 0 to 6 are
        // each used once, so a new row needs an unused code.
        binding.removeAdsRow.setOnClickListener(new SettingsClickListener(this, 2));
        binding.requestFeatureRow.setOnClickListener(new SettingsClickListener(this, 0));
        binding.reportIssueRow.setOnClickListener(new SettingsClickListener(this, 1));
        binding.rateRow.setOnClickListener(new SettingsClickListener(this, 3));
        binding.shareRow.setOnClickListener(new SettingsClickListener(this, 5));
        // Fixed text, matching the version in the feedback headers.
        binding.versionSummary.setText("1.4.0");
        binding.aboutRow.setOnClickListener(new SettingsClickListener(this, 6));
    }

    static {
        defaultIndex = 0;
    }
}
