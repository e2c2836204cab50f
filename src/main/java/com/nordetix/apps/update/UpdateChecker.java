/*
 * Asks a server whether a newer app version exists and prompts the user to update. The constructor
 * restores a forced update saved in the "appupdate" preferences and shows it at once if the
 * installed version is still older; otherwise it clears that record. Running the task posts a JSON
 * request off the main thread and parses the reply into an UpdateInfo. onPostExecute then notifies
 * the callback and decides, from the CheckMode, the postponement record and the last prompt time,
 * whether showUpdateDialog runs. Forced updates are saved and shown as non-cancelable dialogs
 * whose Back key finishes the activity.
 */
package com.nordetix.apps.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nordetix.apps.UpdateDialogIds;
import com.nordetix.apps.UpdateStrings;
import com.nordetix.common.bitmap.DeviceUtils;
import com.nordetix.common.bitmap.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

public final class UpdateChecker extends AsyncTask {
	private UpdateCallback callback;
	Activity activity;
	private int currentVersionCode;
	private CheckMode mode;
	/**
	 * Allows one dialog per checker: it is set on the first show and never reset, so a forced
	 * dialog shown by the constructor blocks the one from onPostExecute.
	 */
	private boolean dialogShown = false;
	/**
	 * Two separate inflations give each dialog kind its own parentless view.
	 */
	private View handView;
	private View forcedView;

	public UpdateChecker(Activity activity, UpdateCallback callback, CheckMode mode) {
		this.callback = callback;
		this.activity = activity;
		this.currentVersionCode = getVersionCode(activity);
		this.mode = mode;
		LayoutInflater inflater = LayoutInflater.from(activity);
		this.handView = inflater.inflate(UpdateDialogIds.layout, null);
		this.forcedView = inflater.inflate(UpdateDialogIds.layout, null);
		// A forced update offers no way to postpone, so its copy hides the Later button.
		this.forcedView.findViewById(UpdateDialogIds.laterButton).setVisibility(View.GONE);
		UpdateInfo forcedUpdate = null;
		SharedPreferences sharedPreferences = this.activity.getSharedPreferences("appupdate", Context.MODE_PRIVATE);
		// -1 means no forced update was saved.
		int versionCode = sharedPreferences.getInt("versioncode", -1);
		if (versionCode != -1) {
			String desc = sharedPreferences.getString("desc", null);
			String versionName = sharedPreferences.getString("versionname", null);
			UpdateInfo updateInfo = new UpdateInfoImpl();
			updateInfo.setUpdate(true);
			updateInfo.setForceUpdate(true);
			updateInfo.setVersionCode(versionCode);
			updateInfo.setVersionName(versionName);
			updateInfo.setDesc(desc);
			forcedUpdate = updateInfo;
		}
		// Example: a saved version 12 with installed 10 shows the dialog again; once 12 is
		// installed, the saved record is cleared.
		if (forcedUpdate != null && currentVersionCode < forcedUpdate.getVersionCode()) {
			showUpdateDialog(forcedUpdate);
		} else {
			this.activity.getSharedPreferences("appupdate", Context.MODE_PRIVATE).edit().remove("versioncode").remove("desc").remove("versionname").commit();
		}
	}

	/**
	 * Returns 0 when the package lookup fails, so any server version above 0 counts as newer.
	 */
	private static int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			PackageInfo packageInfo;
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Returns null on any exception, on a non-200 status, or when a required JSON key is missing;
	 * connect and read each time out after 10 seconds.
	 */
	private UpdateInfo requestUpdateInfo() {
		UpdateInfo info = null;
		BasicHttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 10000);
		HttpClient client = new DefaultHttpClient(params);
		HttpPost httpPost = new HttpPost(HttpUtils.url("http://update.example/pbweb/app/getAppConfig.do"));
		try {
			JSONObject request = new JSONObject();
			request.put("language", Locale.getDefault().getLanguage());
			request.put("appId", DeviceUtils.getAppId(activity));
			request.put("deviceId", DeviceUtils.getDeviceId(activity));
			Log.e("moreapp", request.toString());
			String str = request.toString();
			StringEntity entity = new StringEntity(str, "UTF-8");
			httpPost.setEntity(entity);
			HttpResponse response = client.execute(httpPost);
			StatusLine sl = response.getStatusLine();
			if (sl.getStatusCode() == 200) {
				str = readStream(response.getEntity().getContent());
				Log.e("moreapp", str);
				JSONObject jsonObject = new JSONObject(str).getJSONObject("appConfig");

				String svs = jsonObject.getString("serverVersion");
				String verText = jsonObject.getString("verText");
				int versionCode = jsonObject.getInt("versionCode");
				// The server flag only marks the update as forced; whether it is an update at all
				// is decided locally. A forced flag with a version not above the installed one
				// still gives isUpdate false.
				boolean forcedUpdate = jsonObject.getInt("isUpdate") == 1;
				boolean update = versionCode > currentVersionCode;
				info = new UpdateInfoImpl();
				info.setForceUpdate(forcedUpdate);
				info.setUpdate(update);
				info.setDesc(verText);
				info.setVersionCode(versionCode);
				info.setVersionName(svs);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, including failures, so the client's connections are released.
			client.getConnectionManager().shutdown();
		}
		return info;
	}

	/**
	 * Bytes are gathered in 1 KB chunks and decoded as UTF-8 only at the end, so a multibyte
	 * character split across chunks stays intact.
	 */
	private static String readStream(InputStream in) throws IOException {
		byte[] b = new byte[1024];
		int len = 0;
		ByteArrayOutputStream sb = new ByteArrayOutputStream();
		while ((len = in.read(b)) != -1) {
			sb.write(b, 0, len);
		}
		in.close();
		return sb.toString("UTF-8");
	}

	// marks the dialog as not showing, so the following dismiss() leaves it open
	public static void keepDialogShowing(DialogInterface dialog) {
		try {
			// Looks up the field on the class directly above the dialog's runtime class; if it is
			// not found there, the exception is only printed.
			Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialog, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The text views are optional in the layout, but both buttons must exist, since the Later
	 * button is only hidden in the forced copy. One listener serves both buttons and gets the
	 * dialog so it can dismiss it.
	 */
	private void bindDialogViews(View dialogView, UpdateInfo info, Dialog dialog) {
		TextView textVersion = (TextView) dialogView.findViewById(UpdateDialogIds.versionNameText);
		if (textVersion != null) {
			textVersion.setText(info.getVersionName());
		}
		TextView textDesc = (TextView) dialogView.findViewById(UpdateDialogIds.descText);
		if (textDesc != null) {
			textDesc.setText(info.getDesc());
		}
		final ButtonClickListener listener = new ButtonClickListener(this, info, dialog);
		dialogView.findViewById(UpdateDialogIds.laterButton).setOnClickListener(listener);
		dialogView.findViewById(UpdateDialogIds.updateButton).setOnClickListener(listener);
	}

	private static boolean hasUpdate(UpdateInfo info) {
		return info != null && info.isUpdate();
	}

	private void showUpdateDialog(UpdateInfo info) {
		if (dialogShown) {
			return;
		}
		dialogShown = true;
		// A forced update is written to preferences first, so the constructor can show it again on
		// the next launch until it is installed.
		if (info.isForceUpdate()) {
			activity.getSharedPreferences("appupdate", Context.MODE_PRIVATE).edit().putString("desc", info.getDesc()).putInt("versioncode", info.getVersionCode()).putString("versionname", info.getVersionName()).commit();

			Dialog dialog = null;
			if (forcedView == null) {
				DialogInterface.OnClickListener listener = new MarketOpenListener(this);

				AlertDialog.Builder builder = DeviceUtils.createAlertDialogBuilder(activity);
				builder.setMessage(info.getDesc()).setTitle(activity.getString(UpdateStrings.updateTitle)).setPositiveButton(UpdateStrings.update, listener);
				dialog = builder.create();
			} else {
				dialog = DeviceUtils.createDialog(activity);
				dialog.setContentView(forcedView);
				bindDialogViews(forcedView, info, dialog);
			}
			// Not cancelable, so Back and outside touches don't dismiss it; Back goes to
			// BackKeyListener, which finishes the activity.
			dialog.setCancelable(false);
			dialog.setOnKeyListener(new BackKeyListener(this));
			dialog.show();
		} else {
			// HAND shows every time. AUTO shows at most once per calendar day as judged by
			// DeviceUtils.isSameDay, and a missing timestamp reads as 0.
			boolean shouldShow = mode == CheckMode.HAND;
			if (!shouldShow) {
				SharedPreferences sp = activity.getSharedPreferences("appupdate", Context.MODE_PRIVATE);
				long lastTime = sp.getLong("lastattentiontime", 0);
				shouldShow = !(DeviceUtils.isSameDay(System.currentTimeMillis(), lastTime));
			}

			if (shouldShow) {
				Dialog dialog = null;
				if (handView == null) {
					DialogInterface.OnClickListener listener = new DelayOrMarketListener(this, activity, info.getVersionCode());
					AlertDialog.Builder builder = DeviceUtils.createAlertDialogBuilder(activity);
					builder.setMessage(info.getDesc()).setTitle(activity.getString(UpdateStrings.updateTitle)).setNegativeButton(UpdateStrings.later, listener).setPositiveButton(UpdateStrings.update, listener);
					dialog = builder.create();
				} else {
					dialog = DeviceUtils.createDialog(activity);
					dialog.setContentView(handView);
					bindDialogViews(handView, info, dialog);
				}
				dialog.setCancelable(false);
				dialog.show();
				// Written after showing in both modes, so a HAND prompt also counts against the
				// AUTO daily limit.
				activity.getSharedPreferences("appupdate", Context.MODE_PRIVATE).edit().putLong("lastattentiontime", System.currentTimeMillis()).commit();
			}
		}

	}

	@Override
	protected Object doInBackground(Object... arg0) {
		return requestUpdateInfo();
	}

	@Override
	protected void onPostExecute(Object result) {
		UpdateInfo info = (UpdateInfo) result;
		super.onPostExecute(info);
		if (info != null) {
			activity.getSharedPreferences("appupdate", Context.MODE_PRIVATE).edit().putInt("serviceversion", info.getVersionCode()).commit();
		}
		// The callback is told only about a newer version; null results and non-updates are not
		// reported.
		if (callback != null) {
			if (hasUpdate(info)) {
				callback.onUpdateChecked(info);
			}
		}
		if (mode == CheckMode.AUTO) {
			boolean show = false;
			if (info != null && info.isUpdate()) {
				long delayTime = -1l;
				long currentTime = System.currentTimeMillis();
				Context context = activity;
				SharedPreferences sharedPreferences = context.getSharedPreferences("appupdate", Context.MODE_PRIVATE);
				int delayVersion = sharedPreferences.getInt("delayversion", -1);
				int serviceVersion = info.getVersionCode();
				// A postponement counts only for the same version; a different server version
				// clears it, so that version is offered without waiting.
				if (delayVersion != serviceVersion) {
					sharedPreferences.edit().remove("delaytime").remove("delayversion").commit();
				} else {
					delayTime = sharedPreferences.getLong("delaytime", -1l);
				}
				// a postponed version is offered again after three days
				boolean delayExpired = currentTime - delayTime >= 3 * 24 * 3600 * 1000l;
				show = delayExpired;
				// Skips the dialog when the activity is already closing.
				show = show && this.activity != null && !this.activity.isFinishing();
			}
			if (show) {
				showUpdateDialog(info);
			}
		} else if (mode == CheckMode.HAND) {
			boolean show = hasUpdate(info);
			if (show) {
				showUpdateDialog(info);
			}
		}

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
