/*
 * Base activity that applies fullscreen before the window is created, fixes small screens to
 * portrait, and reports pause/resume to Umeng and start/stop to Flurry. It owns two dialogs, a
 * replaceable confirm dialog and a reused progress spinner, and dismisses both in onDestroy.
 * Subclasses hook in through empty overridables: onPortraitMode and onLandscapeMode fire on large
 * screens once enableOrientationListening is called, and onHomeSelected fires for the action-bar
 * home item. Subclasses must call disableFullscreen before super.onCreate, because the flag is
 * read only there.
 */
package com.nordetix.instamark.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager.LayoutParams;

import com.flurry.android.FlurryAgent;
import com.nordetix.instamark.R;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends Activity {

	private boolean fullscreenEnabled = true;

	protected AlertDialog alertDialog;

	private Dialog progressDialog;

	protected static void onDialogNegativeClick() {

	}

	/**
	 * Dismisses any confirm dialog still open before building a new one, so alertDialog refers to
	 * at most one; both buttons route to listeners that hold this activity.
	 */
	protected final void showConfirmDialog(String message, String okButton,
			String cancelButton) {
		if (alertDialog != null) {
			alertDialog.dismiss();
			alertDialog = null;
		}
		alertDialog = new AlertDialog.Builder(this).setMessage(message)
				.setPositiveButton(okButton, new BaseActivityDialogListener(this))
						.setNegativeButton(cancelButton, new BaseActivityDialogListener2(this))
				.create();
		alertDialog.show();
	}

	protected final void disableFullscreen() {
		fullscreenEnabled = false;
	}

	private boolean orientationListening = false;

	/**
	 * Sets the flag that lets onConfigurationChanged forward rotations, then calls the matching
	 * hook once for the current state; on a small screen isLargeLandscape is false, so
	 * onPortraitMode is called.
	 */
	protected final void enableOrientationListening() {
		orientationListening = true;
		if (isLargeScreen() && isLargeLandscape()) {
			onLandscapeMode();
		} else {
			onPortraitMode();
		}
	}

	protected void onHomeSelected() {

	}

	protected final boolean isLargeScreen() {
		// Masks the size bits of screenLayout and compares them; large and xlarge both pass, since
		// the platform's size constants rise from small through xlarge.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	protected void onPortraitMode() {

	}

	protected void onLandscapeMode() {

	}

	/**
	 * Built once and reused. It is not cancelable, so only hideProgress closes it.
	 */
	public final void showProgress() {
		if (progressDialog == null) {
			final ProgressDialog dialog = new ProgressDialog(this);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			this.progressDialog = dialog;
			// Shown before setContentView so its window exists when the waiting layout replaces
			// the default content; on later calls only the final show runs.
			progressDialog.show();
			progressDialog.setContentView(getLayoutInflater().inflate(
					R.layout.dialog_waiting, null));
		}
		progressDialog.show();
	}

	public final void hideProgress() {
		// Only dismisses; the dialog object is kept so the next showProgress reuses it.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public final boolean isLargeLandscape() {
		return isLargeScreen()
				&& getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	protected void handleDialogClick() {

	}

	/**
	 * On large screens pins the requested orientation to the current one, landscape if now
	 * landscape and portrait otherwise; unlockOrientation releases it, and small screens stay
	 * portrait from onCreate.
	 */
	public final void toggleOrientation() {
		if (isLargeScreen()) {
			final int orientation = getResources().getConfiguration().orientation;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwards only after enableOrientationListening and only on large screens; orientations
		// other than portrait or landscape reach neither hook.
		if (orientationListening && isLargeScreen()) {
			final int orientation = newConfig.orientation;
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				onPortraitMode();
			} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				onLandscapeMode();
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		// Window flags are set before super.onCreate, so the window is fullscreen from its first
		// layout.
		if (fullscreenEnabled) {
			getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
					LayoutParams.FLAG_FULLSCREEN);
		}
		if (!isLargeScreen()) {
			// 非大屏设备固定竖屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		super.onCreate(savedInstanceState);
		this.prefKeySuffix = WatermarkCategoryManager.getInstance()
				.getVersionCode();
	}

	protected void onDestroy() {
		super.onDestroy();
		// Dialogs still showing when the activity goes away would leak its window, so both are
		// closed here.
		hideProgress();
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}

	public final void unlockOrientation() {
		if (isLargeScreen()) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
	}
	
	protected int prefKeySuffix;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onHomeSelected();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		FlurryAgent.onEndSession(this);
	}
}
