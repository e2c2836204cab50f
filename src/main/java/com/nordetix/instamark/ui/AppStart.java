/*
 * Splash screen that shows the start layout, preloads resources and creates the app's storage
 * directories and no-media marker files. It then initializes the apps module and fades the view
 * in, with a listener given this activity for the end of the fade.
 */
package com.nordetix.instamark.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.nordetix.apps.AppsInitializer;
import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.ResourceLoader;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.util.StorageUtils;

import java.io.File;
import java.io.IOException;

public class AppStart extends Activity {

	/**
	 * Left empty so the back key cannot leave the splash while startup work and the fade run.
	 */
	@Override
	public void onBackPressed() {
		// this activity can not press back key
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = View.inflate(this, R.layout.app_start, null);
		setContentView(view);
		ResourceLoader.getInstance().preload();

		StorageUtils.ensureDirectory(AppPaths.stickerDir);
		StorageUtils.ensureDirectory(AppPaths.instaMarkDir);
		StorageUtils.ensureDirectory(AppPaths.tempDir);
		StorageUtils.ensureDirectory(AppPaths.weatherDir);
		// An empty .nomedia file under the root keeps media scanners from indexing its images; it
		// is created only when absent, and an IO failure is printed while startup continues.
		File mediaFile = new File(AppPaths.rootDir + ".nomedia");
		if (!mediaFile.exists()) {
			try {
				mediaFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		File weatherDir = new File(AppPaths.weatherDir + "/.Nomedia");
		if (!weatherDir.exists()) {
			try {
				weatherDir.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		AppsInitializer appsInitializer = new AppsInitializer();
		appsInitializer.initialize(this);

		// Fades from 10% to full opacity over 1000 ms, and setFillAfter keeps the view opaque
		// afterwards.
		AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
		aa.setDuration(1000);
		aa.setFillAfter(true);
		view.setAnimation(aa);
		aa.setAnimationListener(new SplashAnimationListener(this));
	}
}
