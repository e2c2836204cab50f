package com.nordetix.instamark.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.prefs.AppSettings;
import com.nordetix.util.PrefsUtils;
import com.welnedor.thirdpart.activity.ThirdpartSettingActivity;

/**
 * Settings that AppSettings reads from the "app_setting" prefs, and the entries to the linked
 * accounts and the social information screens.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
		DialogInterface.OnClickListener {
	private TextView temperatureText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		temperatureText = (TextView) findViewById(R.id.setting_temperature_value);
		showTemperatureUnit();
		bindCheckBox(R.id.setting_notification, AppSettings.isNotificationShown(this));
		bindCheckBox(R.id.setting_watermark, AppSettings.isWatermarkShown(this));
		bindCheckBox(R.id.setting_shared_image, AppSettings.isSharedImage(this));
		findViewById(R.id.setting_temperature).setOnClickListener(this);
		findViewById(R.id.setting_accounts).setOnClickListener(this);
		findViewById(R.id.setting_social_info).setOnClickListener(this);
	}

	private void bindCheckBox(int id, boolean checked) {
		CheckBox box = (CheckBox) findViewById(id);
		box.setChecked(checked);
		box.setOnCheckedChangeListener(this);
	}

	private void showTemperatureUnit() {
		temperatureText.setText(getResources().getStringArray(R.array.temperature_units)[AppSettings.getTemperatureUnit(this)]);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_temperature:
			new AlertDialog.Builder(this).setTitle(R.string.setting_temperature)
					.setSingleChoiceItems(R.array.temperature_units, AppSettings.getTemperatureUnit(this), this)
					.setPositiveButton(android.R.string.ok, new SettingDismissListener(this)).show();
			break;
		case R.id.setting_accounts:
			startActivity(new Intent(this, ThirdpartSettingActivity.class));
			break;
		case R.id.setting_social_info:
			startActivity(new Intent(this, SocialInformationActivity.class));
			break;
		}
	}

	/** A unit picked in the dialog: 0 Fahrenheit, 1 Celsius. */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		PrefsUtils.putInt(this, "app_setting", "temperature_unit", which);
		showTemperatureUnit();
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		switch (button.getId()) {
		case R.id.setting_notification:
			PrefsUtils.putBoolean(this, "app_setting", "show_notification", checked);
			break;
		case R.id.setting_watermark:
			PrefsUtils.putBoolean(this, "app_setting", "show_watermark", checked);
			break;
		case R.id.setting_shared_image:
			PrefsUtils.putBoolean(this, "app_setting", "shared_image", checked);
			break;
		}
	}
}
