/*
 * Static helpers for device and app facts and for a few system actions. Each method takes what it
 * needs from the given Context and asks the matching system service or the package manager
 * directly. No state is kept between calls except the package list filled when the class loads.
 * Several lookups return null, 0 or false when the data is unavailable, while getRcadId and
 * getVersionCode pass NameNotFoundException to the caller.
 */
package com.nordetix.common.bitmap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.Intent.ShortcutIconResource;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.nordetix.apps.AppThemes;
import com.nordetix.instamark.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DeviceUtils {
	
	/**
	 * Raw list of package names, filled once in the static block below.
	 */
	private static final List knownPackages = new ArrayList();

	static{
		knownPackages.add("com.androidloard.optimizemaster");
		knownPackages.add("com.powerapps.camera");
		knownPackages.add("com.nordetix.phototalk");
		
		knownPackages.add("com.androidlord.optimizationbox");
		knownPackages.add("com.androidlord.batterysave.international");
		knownPackages.add("com.androidlord.cacheclear");
		knownPackages.add("com.androidlord.applock.international");
		knownPackages.add("com.androidlord.barcodescanner");
		
		knownPackages.add("com.nordetix.watermark");
		
	}

	/**
	 * 返回manifest.xml中配置的rcad_id
	 */
	public static int getRcadId(Context context) throws NameNotFoundException {
		// Reads the integer meta-data entry from the manifest; a missing key gives 0, and an app
		// with no meta-data at all leaves metaData null and throws.
		return context
				.getPackageManager()
				.getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA).metaData.getInt("rcad_id");
	}

	/**
	 * The app's id on the update server: the manifest's rcad_id, 0 when it is missing.
	 */
	public static int getAppId(Context context) {
		// Catching Exception, not only NameNotFoundException, also turns the null meta-data case
		// into 0.
		try {
			return getRcadId(context);
		} catch (Exception e) {
			return 0;
		}
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Chinese is split by country: a CN country gives cn and every other country, such as TW or
	 * HK, gives tw; other languages return their code unchanged.
	 */
	public static String getLanguageCode() {
		String langCode = Locale.getDefault().getLanguage();

		if (langCode.equals("zh")) {
			langCode = Locale.getDefault().getCountry().toLowerCase();
			if (!langCode.equals("cn"))
				langCode = "tw";
		}

		return langCode;
	}

	public static void createShortcut(Activity activity) {

		// Legacy launcher broadcast; the shortcut starts the calling activity, whose class name is
		// rebuilt as the package name plus the local class name.
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		// 快捷方式的名称
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getString(R.string.app_name));
		shortcut.putExtra("duplicate", false); // 不允许重复创建
		String appClass = activity.getPackageName() + "." + activity.getLocalClassName();
		ComponentName componentName = new ComponentName(
				activity.getPackageName(), appClass);
		Intent shortIntent = new Intent(Intent.ACTION_MAIN).setComponent(componentName);

		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortIntent);// 快捷方式的意图

		// 快捷方式的图标
		ShortcutIconResource icon = ShortcutIconResource.fromContext(activity, R.drawable.app_icon);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

		activity.sendBroadcast(shortcut);
	}
	
	public static void openMarket(final Context context, final String packageNameStr) {
        StringBuilder uriStr = new StringBuilder();
        uriStr.append("market://details?id=").append(packageNameStr);
        Uri uri = Uri.parse(uriStr.toString());
        try {
            // If no app handles market: URIs, startActivity throws and the error is only printed.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception exception) {
        	exception.printStackTrace();
        }
    }
	
	public static boolean isSameDay(long firstMillis, long secondMillis) {
	      // Integer division by the 86,400,000 ms in a day compares UTC calendar days, not local
	      // ones: 86,399,999 and 86,400,000 fall on different days.
	      return firstMillis / 86400000 == secondMillis / 86400000;
	}
	
	public static String getWifiMac(Context context) {
		WifiManager manager = (WifiManager) context
		.getSystemService(Context.WIFI_SERVICE);
		// A null connection info gives null; otherwise the address comes straight from the
		// WifiInfo.
		WifiInfo info = manager.getConnectionInfo();
		if(info != null)
			return info.getMacAddress();
		return null;
	}


	 public static boolean isPackageInstalled(Context context,String pkg) {
		 // Null or empty names return false without asking the package manager;
		 // GET_UNINSTALLED_PACKAGES also matches apps removed with their data kept.
		 if (pkg != null && !"".equals(pkg)) {
			 try {
				 context.getPackageManager().getApplicationInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES);
				 return true;
			 } catch (NameNotFoundException e) {
				 return false;
			 }
		 } else {
			 return false; 
		 }
	 }
	 
	 @SuppressLint("NewApi")
	 public static Builder createAlertDialogBuilder(final Context context) {
		 // The themed constructor exists from API 11, which is why lint is suppressed and older
		 // releases get the default theme.
		 if(Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
			 return new AlertDialog.Builder(context, AppThemes.ALERT_DIALOG_THEME);
		 
		 return new AlertDialog.Builder(context);
	 }
	 
	 public static Dialog createDialog(final Context context) {
		 return new Dialog(context, AppThemes.DIALOG_THEME);
	 }
	 
	 public static int getVersionCode(Context context) throws NameNotFoundException {
		 return context.getPackageManager()
			.getPackageInfo(context.getPackageName(), 0).versionCode;
	 }
	 
	 public static String getWifiMacAddress(final Context context) {
			WifiManager manager = (WifiManager) context
			.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = manager.getConnectionInfo();
			if(info != null)
				return info.getMacAddress();
			return null;
	 }
	 
	 public static String getScreenResolution(Context context){
	    	WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	    	DisplayMetrics metrics = new DisplayMetrics();
	    	windowManager.getDefaultDisplay().getMetrics(metrics);
			// Formats as width*height in pixels, for example 1080*1920.
			return new StringBuilder().append(metrics.widthPixels).append("*").append(metrics.heightPixels).toString();
	 }
	 
	 public static int getTimeZoneOffsetHours(Context context){
	    	TimeZone tz = null;
	    	Calendar cal = Calendar.getInstance(context.getResources().getConfiguration().locale);
	    	if (cal != null){
	    		tz = cal.getTimeZone(); 
	    	}
	    	if (tz == null){
	    		tz = TimeZone.getDefault();
	    	}
	    	// The raw offset ignores daylight saving and integer division truncates, so UTC+5:30
	    	// gives 5 and UTC-3:30 gives -3.
	    	return tz.getRawOffset() / (1000 * 3600);
	 }
	 
	 public static String getSubscriberId(Context context){
	    	TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	    	return  tm.getSubscriberId();
	 }
	 
	 public static Location getLastKnownLocation(Context context){
		   LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	    	Location lastLocation = null;
	    	// Only the first enabled provider in the order GPS, network, passive is asked; if it
	    	// has no fix the result is null, as it is when none is enabled.
	    	if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)){
	    		lastLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	    	}else if(lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
	    		lastLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
	    	}else if(lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)){
	    		lastLocation = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
	    	}
	    	return lastLocation;
	 }
	 
	 public static int getActionBarSize(Context context){
		 TypedValue tv = new TypedValue();
         // Resolves the theme's action bar height and converts it to pixels for the current
         // display; 0 when the theme does not define it.
         if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
           return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
         }
		 return 0;
	 }
	 
	 public static boolean isNetworkConnected(Context context) {
		    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo ni = cm.getActiveNetworkInfo();
		    // No active network counts as disconnected.
		    return ni != null ? ni.isConnected() : false;
	 }
	 
}
