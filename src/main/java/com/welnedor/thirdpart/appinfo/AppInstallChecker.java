/*
 * Reports whether specific third-party apps are present, treating a failed package lookup as not
 * installed; the WeChat check also needs the app id from manifest metadata and a high enough
 * SDK-reported API level.
 */
package com.welnedor.thirdpart.appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

public final class AppInstallChecker {
	
	public static boolean isWeChatSupported(Context context) {
		if (isPackageInstalled(context, "com.tencent.mm")) {
			new AppMetaData();
			// Strictly greater than the threshold, so an equal value counts as unsupported.
			return WXAPIFactory.createWXAPI(context, AppMetaData.getWeChatAppId(context), false).getWXAppSupportAPI() > 0x21020001;
		}
		return false;
	}
	
	public static boolean isGooglePlusInstalled(Context context) {
		return isPackageInstalled(context, "com.google.android.apps.plus");
	}
	
	private static boolean isPackageInstalled(Context context, String packageName) {
		if(packageName == null || "".equals(packageName)) return false;
		try {
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

}
