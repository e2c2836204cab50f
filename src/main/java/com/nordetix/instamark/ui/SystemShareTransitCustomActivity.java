/*
 * Takes an image shared from another app as EXTRA_STREAM and passes it straight to the crop screen
 * with 1, where the template counterpart passes 0. The static isRunning flag is true from onCreate
 * until onDestroy.
 */
package com.nordetix.instamark.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.nordetix.instamark.utils.ImageCropNavigator;

public class SystemShareTransitCustomActivity extends BaseShareTransitActivity {

	/**当前activity是否已经打开*/
	public static boolean isRunning = false ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	isRunning = true;
    	Intent i = getIntent();
	    Uri imageUri = (Uri) i.getParcelableExtra(Intent.EXTRA_STREAM);
    	ImageCropNavigator.startCropActivity(this, 1, imageUri);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isRunning = false;
	}
}
