/*
 * Application subclass whose startup only runs the default Application initialization.
 */
package com.gallania.trenddna;

import android.app.Application;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
