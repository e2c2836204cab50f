/*
 * Shows the brush catalog by adding an AssetGridFragment as the whole content view. returnBrush is
 * the exit path: it packs the chosen record's type, the record itself and its text under the keys
 * DoodleActivity.onActivityResult reads, sets RESULT_OK and finishes the given activity.
 */
package com.nordetix.instamark.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.nordetix.instamark.brush.ToolType;
import com.nordetix.instamark.brush.WatermarkRecord;
import com.nordetix.instamark.fragment.AssetGridFragment;

public class DoodleStyleActivity extends BaseActivity implements
		TabHost.OnTabChangeListener{
	private ToolType selectedCategory = ToolType.NEON;

	/**
	 * Works on whichever activity is passed in, setting its result and finishing it; the record
	 * and its type travel as extras, which DoodleActivity reads back with getSerializableExtra.
	 */
	public static void returnBrush(Activity activity,
			WatermarkRecord record) {
		Intent intent = new Intent();
		intent.putExtra("brushEffectType", record.type);
		intent.putExtra("brushEffect", record);
		intent.putExtra("brushUniqueName", record.text);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	@Override
	public void onTabChanged(String tabId) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The grid fragment is added into android.R.id.content, so no layout file is inflated.
		AssetGridFragment assetGridFragment = new AssetGridFragment();
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.add(android.R.id.content, assetGridFragment, null);
		fragmentTransaction.commit();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
