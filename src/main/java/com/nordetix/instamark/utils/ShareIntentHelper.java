package com.nordetix.instamark.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.ShareApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShareIntentHelper {

	private static ComponentName createComponentName(final ShareApp app) {
		return new ComponentName(app.getPackageName(), app.getActivityName());
	}

	private static Intent createShareIntent() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("image/*");
		return intent;
	}

	public static List<ShareApp> getMultipleShareApps(final Context context) {
		PackageManager pm = context.getPackageManager();
		// No blacklist is applied to multiple-image targets.
		return resolveShareApps(pm, pm.queryIntentActivities(createMultipleShareIntent(), 0), null);
	}

	public static List<ShareApp> getShareApps(final Context context, final Collection<String> containsBlackPkg) {
		PackageManager pm = context.getPackageManager();
		return resolveShareApps(pm, pm.queryIntentActivities(createShareIntent(), 0), containsBlackPkg);
	}

	/**
	 * The blacklist is matched by package name, so every activity of a listed package is dropped;
	 * null keeps all results, in the PackageManager's order.
	 */
	private static List<ShareApp> resolveShareApps(final PackageManager pm, final List<ResolveInfo> resolveInfos, final Collection<String> containsBlackPkg) {
		List<ShareApp> shareApps = new ArrayList<ShareApp>();
		String appPkg;
		for (ResolveInfo launchable : resolveInfos) {
			appPkg = launchable.activityInfo.applicationInfo.packageName;
			if (containsBlackPkg == null || !containsBlackPkg.contains(appPkg)) {
				shareApps.add(new ShareApp(launchable.loadIcon(pm), launchable.loadLabel(pm).toString(), launchable.activityInfo.name, appPkg));
			}
		}
		return shareApps;
	}

	public static void shareSingleImage(final Activity context, final Uri imgUri, final boolean showHomeAsBack) {
		Intent intent = new Intent();
		// Limiting the intent to this app's package keeps the custom action from resolving to
		// other apps.
		intent.setPackage(context.getPackageName());
		intent.setAction("com.nordetix.inpik.share.image.single");
		intent.setType("image/*");
		intent.putExtra("show_home_menu", showHomeAsBack);
		intent.putExtra(Intent.EXTRA_STREAM, imgUri);
		context.startActivity(intent);
		// An exit animation of 0 leaves the current screen without an animation while the share
		// screen slides up.
		context.overridePendingTransition(R.anim.share_activity_up, 0);
	}

	public static void shareImageTo(final Context context, final Uri imgUri, final ShareApp app, final String shareMessage) {
		Intent intent = createShareIntent();
		intent.putExtra(Intent.EXTRA_STREAM, imgUri);
		intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
		intent.setComponent(createComponentName(app));
		context.startActivity(intent);
	}

	public static void shareImagesTo(final Context context, final ArrayList<Uri> imgUris, final ShareApp app) {
		Intent intent = createMultipleShareIntent();
		intent.putExtra(Intent.EXTRA_STREAM, imgUris);
		intent.setComponent(createComponentName(app));
		context.startActivity(intent);
	}

	private static Intent createMultipleShareIntent() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND_MULTIPLE);
		intent.setType("image/*");
		return intent;
	}

}
