/*
 * Runs the main screen: a mode button stores mark mode 0 (template) or 1 (custom) and opens the
 * image source dialog, and the picked image goes straight to the crop screen with that mode. On
 * first start of a version, the intro screen is started for a result, and its return leads to the
 * guide overlays, which are shown one at a time. While the activity lives it listens to
 * MarkUpdateChecker and to connectivity broadcasts. Dialogs for no network and for updates are
 * built once and reused. The "auto_jump" extra of a launching or new intent is handled after
 * posting to the window's view queue.
 */
package com.nordetix.instamark.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.nordetix.common.bitmap.DeviceUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.MarkUpdateChecker;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.page.Resettable;
import com.nordetix.instamark.utils.ImageCropNavigator;
import com.nordetix.util.PrefsUtils;

/**
 * Main screen: template and custom modes (each picks an image, then crops it with mark mode 0 or
 * 1), the store and album entries, the side menu, and the first-run intro and guides.
 */
public class MainActivity extends ImagePickActivity implements View.OnClickListener, Resettable {

	/**
	 * Request code of the intro screen. onActivityResult catches it before the superclass and
	 * ignores resultCode, so leaving the intro by any means marks it as seen.
	 */
	private static final int REQUEST_LOGO = 200;

	/**
	 * Tells which guide overlay is showing. onBackPressed uses it to close the overlay by clicking
	 * its root instead of offering to exit.
	 */
	MainViewMode pageMode = MainViewMode.NORMAL;
	/**
	 * Set from the connection state at creation. It is package-visible so the helper classes in
	 * this package can read it.
	 */
	boolean networkAvailable;
	/**
	 * Read by onImagePicked, so a mode button must set it before the picker returns.
	 */
	private int markMode;
	private DrawerLayout drawerLayout;
	private View menuView;
	private View storeNewIcon;
	private AlertDialog noNetworkDialog;
	private AlertDialog updateDialog;
	private NetworkStateReceiver networkReceiver;

	/** Opens the market page of this app; the update dialog's positive button. */
	static void openMarket(MainActivity activity) {
		DeviceUtils.openMarket(activity, activity.getPackageName());
	}

	/** A newer version of this app is listed: offers the update. */
	static void offerUpdate(MainActivity activity) {
		activity.showUpdateDialog();
	}

	/** Follows the "auto_jump" extra that the push notifications send. */
	static void followAutoJump(MainActivity activity) {
		String jump = activity.getIntent().getStringExtra("auto_jump");
		// Removing the extra means a later read of the same intent finds nothing and does not open
		// the store again.
		activity.getIntent().removeExtra("auto_jump");
		if ("store".equals(jump)) {
			activity.startActivity(new Intent(activity, StoreActivity.class));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer);
		menuView = findViewById(R.id.main_menu);
		storeNewIcon = findViewById(R.id.main_store_new);
		findViewById(R.id.main_menu_button).setOnClickListener(this);
		findViewById(R.id.main_template).setOnClickListener(this);
		findViewById(R.id.main_custom).setOnClickListener(this);
		findViewById(R.id.main_store).setOnClickListener(this);
		findViewById(R.id.main_album).setOnClickListener(this);
		findViewById(R.id.template_root).setOnClickListener(new TemplateCloseListener(this));
		findViewById(R.id.custom_root).setOnClickListener(new CustomCloseListener(this));
		findViewById(R.id.custom_guide_button).setOnClickListener(new CustomRootCloseListener(this));

		networkAvailable = DeviceUtils.isNetworkConnected(this);
		// Paired with removeListener in onDestroy.
		MarkUpdateChecker.getInstance().addListener(this);
		updateStoreIcon();

		// The intro plays once per version; the guides follow it.
		if (!PrefsUtils.getBoolean(this, AppPaths.appFolderName, "showLogo" + prefKeySuffix, false)) {
			startActivityForResult(new Intent(this, LogoActivity.class), REQUEST_LOGO);
		} else {
			showGuides();
		}
		// Posting runs the runner after onCreate returns, from the UI thread's queue.
		getWindow().getDecorView().post(new MainDeferredRunner(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, getIntent would still return the old intent and the new extras would
		// not be seen.
		setIntent(intent);
		getWindow().getDecorView().post(new MainDeferredRunner(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_LOGO) {
			PrefsUtils.putBoolean(this, AppPaths.appFolderName, "showLogo" + prefKeySuffix, true);
			showGuides();
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed on each resume, because marks may have been seen in the store in the meantime.
		updateStoreIcon();
		// A fresh receiver is made on each resume and unregistered in onPause, which keeps
		// registrations balanced.
		networkReceiver = new NetworkStateReceiver(this);
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(networkReceiver);
		networkReceiver = null;
	}

	@Override
	protected void onDestroy() {
		MarkUpdateChecker.getInstance().removeListener(this);
		dismissNoNetworkDialog();
		super.onDestroy();
	}

	@Override
	protected void onImagePicked(Uri imageUri) {
		// Uses the mode from the last mode button pressed.
		ImageCropNavigator.startCropActivity(this, markMode, imageUri);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_menu_button:
			drawerLayout.openDrawer(menuView, false);
			break;
		case R.id.main_template:
			selectTemplateMode();
			break;
		case R.id.main_custom:
			selectCustomMode();
			break;
		case R.id.main_store:
			startActivity(new Intent(this, StoreActivity.class));
			break;
		case R.id.main_album:
			startActivity(new Intent(this, PhotoActivity.class));
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Order of priority: the open drawer, then the guide overlay, then the exit prompt.
		if (isNavOpen()) {
			drawerLayout.closeDrawer(menuView, false);
		} else if (pageMode == MainViewMode.TEMPLATE) {
			findViewById(R.id.template_root).performClick();
		} else if (pageMode == MainViewMode.CUSTOM) {
			findViewById(R.id.custom_root).performClick();
		} else {
			new AlertDialog.Builder(this).setMessage(R.string.main_exit_message)
					.setPositiveButton(R.string.main_exit_ok, new ExitConfirmListener(this))
					.setNegativeButton(R.string.main_exit_cancel, null).show();
		}
	}

	/** Template mode: pick an image, then crop it with mark mode 0. */
	final void selectTemplateMode() {
		markMode = 0;
		showSourceDialog();
	}

	/** Custom mode: pick an image, then crop it with mark mode 1. */
	final void selectCustomMode() {
		markMode = 1;
		showSourceDialog();
	}

	/**
	 * Shows the first guide not yet closed for this version: template first, then custom.
	 */
	final void showGuides() {
		// Shows at most one guide. If both keys are already true, nothing is shown and pageMode
		// keeps its value.
		if (!PrefsUtils.getBoolean(this, AppPaths.appFolderName, "showTemplate" + prefKeySuffix, false)) {
			pageMode = MainViewMode.TEMPLATE;
			findViewById(R.id.template_root).setVisibility(View.VISIBLE);
		} else if (!PrefsUtils.getBoolean(this, AppPaths.appFolderName, "showCustom" + prefKeySuffix, false)) {
			pageMode = MainViewMode.CUSTOM;
			findViewById(R.id.custom_root).setVisibility(View.VISIBLE);
		}
	}

	public final boolean isNavOpen() {
		return drawerLayout.isDrawerOpen(menuView);
	}

	/** The store entry shows its "new" mark while any category has unseen marks. */
	final void updateStoreIcon() {
		storeNewIcon.setVisibility(MarkUpdateChecker.getInstance().hasAnyNewMarks() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void reset() {
		// runOnUiThread runs at once when called on the UI thread and otherwise posts, so reset
		// may be called from any thread.
		runOnUiThread(new MainCallbackRunner(this));
	}

	final void showNoNetworkDialog() {
		// Built on first use and then reused. onDestroy dismisses it if it is still showing.
		if (noNetworkDialog == null) {
			noNetworkDialog = new AlertDialog.Builder(this).setMessage(R.string.main_no_network)
					.setPositiveButton(R.string.main_exit_cancel, null).create();
		}
		noNetworkDialog.show();
	}

	final void dismissNoNetworkDialog() {
		if (noNetworkDialog != null && noNetworkDialog.isShowing()) {
			noNetworkDialog.dismiss();
		}
	}

	final void showUpdateDialog() {
		if (updateDialog == null) {
			// A single listener instance handles both buttons.
			CancelOrConfirmListener listener = new CancelOrConfirmListener(this);
			updateDialog = new AlertDialog.Builder(this).setMessage(R.string.main_update_message)
					.setPositiveButton(R.string.main_update_ok, listener)
					.setNegativeButton(R.string.main_exit_cancel, listener).create();
			// Cancelling through back or an outside touch calls no button listener, so it needs
			// its own listener.
			updateDialog.setOnCancelListener(new CancelDialogListener(this));
		}
		updateDialog.show();
	}
}
