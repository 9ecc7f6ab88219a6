/*
 * Exposes UserRepository's user flow unmapped as premiumStatus, so observers receive each user
 * value exactly as the flow emits it.
 */
package com.synorio.chemistry.ui;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import checks.KotlinChecks;

import repository.UserRepository;

public final class PremiumViewModel extends ViewModel {
	public final LiveData premiumStatus;

	public PremiumViewModel(UserRepository userRepository) {
		super();
		KotlinChecks.checkNotNullParameter(userRepository, "userRepository");
		premiumStatus = FlowLiveDataConversions.asLiveData(userRepository.getUserFlow());
	}
}
