/*
 * Takes an image shared from another app as EXTRA_STREAM and passes it straight to the crop screen
 * with 0, where the custom counterpart passes 1. The static isRunning flag is true from onCreate
 * until onDestroy.
 */
package com.nordetix.instamark.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.nordetix.instamark.utils.ImageCropNavigator;

public class SystemShareTransitTemplateActivity extends BaseShareTransitActivity {

	/**当前activity是否已经打开*/
	public static boolean isRunning = false ;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	isRunning = true;
    	Intent i = getIntent();
	    Uri imageUri = (Uri) i.getParcelableExtra(Intent.EXTRA_STREAM);
    	ImageCropNavigator.startCropActivity(this, 0, imageUri);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isRunning = false;
	}
	
}
