package com.synorio.chemistry.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j_2;

import intrinsics.KotlinChecks;

import livedata.FlowConversions;

import repository.UserRepository;

public final class PremiumViewModel extends ViewModel {
	public final j_2 premiumStatus;

	/**
	 * Unlike the other view models, premiumStatus exposes the user flow with no mapper applied.
	 */
	public PremiumViewModel(UserRepository userRepository) {
		super();
		KotlinChecks.checkNotNullParameter(userRepository, "userRepository");
		premiumStatus = FlowConversions.asLiveData(userRepository.getUserFlow());
	}
}
