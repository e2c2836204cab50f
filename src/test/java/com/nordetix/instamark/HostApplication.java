// The host's part for the start run and the start test: a device whose external storage is
// mounted when the app starts, as AppPaths expects.
package com.nordetix.instamark;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

public class HostApplication extends WatermarkCameraApplication {
	@Override
	public void onCreate() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		super.onCreate();
	}
}
