/*
 * Reads third-party app keys from the host application's manifest meta-data, each method fetching
 * its own ApplicationInfo with GET_META_DATA. A missing key or an absent metadata bundle yields
 * null rather than an exception.
 */
package com.welnedor.thirdpart.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppMetaData {

	public static String getVkAppId(Context context) {
		String appId = null;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				// Bundle.getString returns null if the key is absent or its value is not a String.
				appId = info.metaData.getString("vk_app_id");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}
	
	public static String[] getTwitterCredentials(Context context) {
		String[] credentials = null;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// On a successful lookup this is always a two-element array of id then secret, either
			// entry possibly null; the whole array is null only when the lookup throws.
			credentials = new String[] {
					info.metaData != null ? info.metaData.getString("twitter_app_id") : null,
					info.metaData != null ? info.metaData.getString("twitter_app_secret") : null
			};
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return credentials;
	}
	
	public static String getWeChatAppId(Context context) {
		String appId = null;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				appId = info.metaData.getString("wechat_app_id");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}
}
