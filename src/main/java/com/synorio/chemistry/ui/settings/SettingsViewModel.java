package com.synorio.chemistry.ui.settings;

import androidx.lifecycle.i1_2;
import androidx.lifecycle.j_2;

import checks.KotlinChecks;

import common.CommonUtils;

import data.UserRepository;

/**
 * Holds settings state that SettingsActivity observes to update its rows.
 */
public final class SettingsViewModel extends i1_2 {

  public final j_2 userState;

  public SettingsViewModel(UserRepository userRepository) {
    super();
    KotlinChecks.checkNotNullParameter(userRepository, "userRepository");
    // The repository's user stream is turned into lifecycle-aware data once, at construction.
    this.userState = CommonUtils.asLiveData(userRepository.getUser());
  }
}
