/*
 * Exposes UserRepository's user flow as LiveData. The flow is converted with asLiveData, and each
 * emitted value is passed through StateMappers.MAIN_USER_MAPPER.
 */
package com.synorio.chemistry.ui;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import checks.KotlinChecks;

import mapping.StateMappers;

import repository.UserRepository;

public final class MainActivityViewModel extends ViewModel {
	public final LiveData userLiveData;

	public MainActivityViewModel(UserRepository userRepository) {
		super();
		KotlinChecks.checkNotNullParameter(userRepository, "userRepository");
		// asLiveData collects the flow only while the LiveData has active observers.
		userLiveData = Transformations.map(FlowLiveDataConversions.asLiveData(userRepository.getUserFlow()), StateMappers.MAIN_USER_MAPPER);
	}
}
