/*
 * Holds the About state. userState maps the repository's user flow through
 * StateMappers.ABOUT_USER_MAPPER. Six MutableLiveData fields carry click events that AboutActivity
 * observes, and the activity's options menu also sets privacyPolicyClick.
 */
package com.synorio.chemistry.ui.about;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import checks.KotlinChecks;

import mapping.StateMappers;

import repository.UserRepository;

public final class AboutViewModel extends ViewModel {
	public final MediatorLiveData userState;
	public final MutableLiveData versionClick = new MutableLiveData();
	public final MutableLiveData emailClick = new MutableLiveData();
	public final MutableLiveData shareClick = new MutableLiveData();
	public final MutableLiveData rateClick = new MutableLiveData();
	public final MutableLiveData privacyPolicyClick = new MutableLiveData();
	public final MutableLiveData licenseClick = new MutableLiveData();

	public AboutViewModel(UserRepository userRepository) {
		super();
		KotlinChecks.checkNotNullParameter(userRepository, "userRepository");
		// The cast relies on the lifecycle library's Transformations.map returning a
		// MediatorLiveData.
		userState = (MediatorLiveData) Transformations.map(FlowLiveDataConversions.asLiveData(userRepository.getUserFlow()), StateMappers.ABOUT_USER_MAPPER);
	}
}
