/*
 * Exposes the user state from UserRepository as LiveData for the settings screen.
 */
package com.synorio.chemistry.ui.settings;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import checks.KotlinChecks;

import repository.UserRepository;

public final class SettingsViewModel extends ViewModel {

  public final LiveData userState;

  public SettingsViewModel(UserRepository userRepository) {
    super();
    KotlinChecks.checkNotNullParameter(userRepository, "userRepository");
    // asLiveData collects the flow only while the LiveData has active observers.
    this.userState = FlowLiveDataConversions.asLiveData(userRepository.getUserFlow());
  }
}
