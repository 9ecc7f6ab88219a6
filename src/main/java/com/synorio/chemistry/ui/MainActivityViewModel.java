package com.synorio.chemistry.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.d_2;

import intrinsics.KotlinChecks;

import livedata.FlowConversions;

import mapping.StateMappers;

import repository.UserRepository;

/**
 * Holds user state for the main screen. The repository must be non-null and is read only once, at
 * construction.
 */
public final class MainActivityViewModel extends ViewModel {
	public final MediatorLiveData userLiveData;

	public MainActivityViewModel(UserRepository userRepository) {
		super();
		KotlinChecks.checkNotNullParameter(userRepository, "userRepository");
		userLiveData = d_2.u(FlowConversions.asLiveData(userRepository.getUserFlow()), StateMappers.MAIN_USER_MAPPER);
	}
}
