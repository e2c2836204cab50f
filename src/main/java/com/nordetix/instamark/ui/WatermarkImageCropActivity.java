/*
 * Hosts an image crop screen and receives its results through ImageCropCallback. setImage stores
 * the cropped image and opens the marking screen chosen by the "mark_mode" extra. reset and commit
 * both close the screen, and commit first shows a load-failure toast. getState hands the crop
 * screen the intent's data Uri and a help flag.
 */
package com.nordetix.instamark.ui;

import android.content.Intent;
import android.os.Bundle;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.fragment.ImageCropCallback;
import com.nordetix.instamark.utils.ToastUtils;
import com.nordetix.instamark.utils.WeatherDisplay;

public class WatermarkImageCropActivity extends BaseActivity implements ImageCropCallback {

	private int markMode;

	@Override
	public final void reset() {
		finish();
	}

	@Override
	public final void setImage(WatermarkImage image) {
		WatermarkImageKeeper.setWatermarkImage(this, image);

		Intent intent = null;
		// Mode 0, also the default, opens TemplateActivity. Mode 1 turns location off and opens
		// CustomActivity. Any other mode opens nothing, though the image is already stored.
		switch (markMode) {
		case 0:
			WeatherDisplay.setVisibleFlag(true);
			intent = new Intent(this, TemplateActivity.class);
			break;
		case 1:
			WeatherDisplay.setLocationEnabled(false);
			WeatherDisplay.setVisibleFlag(true);
			intent = new Intent(this, CustomActivity.class);
			break;
		}

		if (intent != null) {
			startActivity(intent);
			overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
		}

	}

	@Override
	public final Bundle getState() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("uri", getIntent().getData());
		bundle.putBoolean("show_help", true);
		return bundle;
	}

	@Override
	public final void commit() {
		ToastUtils.showToast(getApplicationContext(), R.string.image_load_fail, 0);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_watermark_image_crop);
		markMode = getIntent().getIntExtra("mark_mode", 0);
	}

}
