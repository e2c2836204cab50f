/*
 * Shows one of three location or weather settings alert dialogs inside its own activity, so it can
 * be started from the application context. launchDialog passes the type as the dialog_type extra,
 * and onCreate picks the dialog from it. Each button gets a listener holding this activity.
 */
package com.nordetix.instamark.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nordetix.instamark.R;
import com.nordetix.instamark.WatermarkCameraApplication;

public class DialogActivity extends Activity {
	Context context = null;

	public static void launchDialog(int dialogType) {
		final Context appContext = WatermarkCameraApplication.getInstance();
		Intent intent = new Intent(appContext, DialogActivity.class);
		intent.putExtra("dialog_type", dialogType);
		// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context such
		// as the application.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appContext.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().hide();
		context = this;
		final Intent intent = getIntent();
		// A missing extra gives 0, and 0 or any value outside 1 to 3 shows no dialog.
		final int dialogType = intent.getIntExtra("dialog_type", 0);
		switch (dialogType) {
		case 1:
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.location_setting_title);
			builder.setPositiveButton(R.string.locaiton_setting_ok, new DialogActivityLocationListener(this));
			builder.setNegativeButton(R.string.locaiton_setting_cancel, new DialogActivityDismissListener(this));
			AlertDialog locationDialog = builder.create();
			locationDialog.show();
			break;
		case 2:
			builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.location_network_setting_title);
			builder.setPositiveButton(R.string.location_setting,
					new DialogActivityLocationListenerAlt(this));
			builder.setNegativeButton(R.string.location_setting_later,
					new DialogActivityDismissListenerAlt(this));
			AlertDialog locationSetting = builder.create();
			locationSetting.show();
			break;
		case 3:
			builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.weather_location_network_setting_title);
			builder.setPositiveButton(R.string.location_setting,
					new DialogActivityLocationListenerSecond(this));
			builder.setNegativeButton(R.string.location_setting_later,
					new DialogActivityDismissListenerSecond(this));
			AlertDialog weatherLocation = builder.create();
			weatherLocation.show();
			break;
		}
	}
}
