package com.synorio.chemistry;

import androidx.appcompat.widget.p4_2;

import base.BaseApplication;

import support.SharedValue;
import support.SupportState;

public final class MyApplication extends BaseApplication {
	@Override
	public final void onCreate() {
		// The base setup runs before the static reads below.
		super.onCreate();
		// Static reads only; the values are not used.
		SharedValue sharedValue = SupportState.sharedValue;
		// Reading a static field initialises its class if that has not happened yet.
		int flag = p4_2.a;
	}
}
