package com.nordetix.apps;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.nordetix.apps.bean.AppInfo;
import com.nordetix.apps.database.AppDatabase;

import java.util.List;

/**
 * Loads the free-app list from the apps database off the main thread and hands it to the callback.
 */
public final class MoreAppsTask extends AsyncTask<Void, Void, List<AppInfo>> {
	private Context context;
	private FreeAppsCallback callback;

	public MoreAppsTask(Activity activity) {
		this.context = activity.getApplicationContext();
	}

	public void setCallback(FreeAppsCallback callback) {
		this.callback = callback;
	}

	/** Drops the callback, so a result that comes after its screen is gone is not delivered. */
	public void release() {
		callback = null;
	}

	@Override
	protected void onPreExecute() {
		if (callback != null) {
			callback.onFreeAppsStart();
		}
	}

	@Override
	protected List<AppInfo> doInBackground(Void... params) {
		return AppDatabase.getInstance(context).getApps();
	}

	@Override
	protected void onPostExecute(List<AppInfo> apps) {
		if (callback != null) {
			callback.onFreeAppsLoaded(apps);
		}
	}
}
