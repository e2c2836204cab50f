package com.nordetix.apps;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordetix.apps.bean.AppInfo;
import com.nordetix.apps.database.AppDatabase;
import com.nordetix.common.bitmap.DeviceUtils;
import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.moreapp.proto.MoreAppProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the free-app list from the server into the apps database, then loads it from there off
 * the main thread and hands it to the callback. A failed fetch leaves the stored list.
 */
public final class MoreAppsTask extends AsyncTask<Void, Void, List<AppInfo>> {
	private static final int APP_COUNT = 20;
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
		List<AppInfo> apps = fetchApps();
		if (apps != null) {
			AppDatabase.getInstance(context).insertApps(apps);
		}
		return AppDatabase.getInstance(context).getApps();
	}

	/** The server's list, or null when the fetch fails. */
	private List<AppInfo> fetchApps() {
		MoreAppProto.AppRequest request = MoreAppProto.AppRequest.newBuilder().setId(DeviceUtils.getAppId(context))
				.setPack(context.getPackageName()).setLang(DeviceUtils.getLanguageCode()).setNum(APP_COUNT).setType(0).build();
		byte[] data = HttpUtils.postData(HttpUtils.url("http://api.example/web/external/getApps.do"), request.toByteArray());
		try {
			if (data != null) {
				MoreAppProto.AppRespone response = MoreAppProto.AppRespone.parseFrom(data);
				if (response.getStatus() == 10000) {
					List<AppInfo> apps = new ArrayList<AppInfo>();
					for (MoreAppProto.AppRespone.AdInfo info : response.getAdInfoesList()) {
						apps.add(new AppInfo(String.valueOf(info.getId()), info.getName(), info.getPack(), info.getIcon(), 0));
					}
					return apps;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(List<AppInfo> apps) {
		if (callback != null) {
			callback.onFreeAppsLoaded(apps);
		}
	}
}
