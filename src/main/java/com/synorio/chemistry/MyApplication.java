/*
 * Application subclass whose onCreate only runs BaseApplication's startup.
 */
package com.synorio.chemistry;

import base.BaseApplication;

public final class MyApplication extends BaseApplication {
	@Override
	public final void onCreate() {
		super.onCreate();
	}
}
