package com.nordetix.apps;

import android.content.Context;

import com.nordetix.apps.database.AppDatabase;

/**
 * Run once at the app's start: opens the apps database, creating its tables on the first run.
 */
public final class AppsInitializer {

	public void initialize(Context context) {
		AppDatabase.getInstance(context.getApplicationContext());
	}
}
