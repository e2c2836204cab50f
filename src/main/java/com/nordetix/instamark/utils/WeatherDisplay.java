/*
 * Static display state and formatting helpers shared process-wide. Temperature text follows the
 * saved unit setting, and toasts are shown through the application context. Disabling toasts marks
 * a reset as pending and clears the info type. isResetPending reports it only once toasts are
 * enabled again, until clearResetPending is called.
 */
package com.nordetix.instamark.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.prefs.AppSettings;

public final class WeatherDisplay {
	private static boolean toastEnabled = false;
	private static InfoType infoType = InfoType.none;
	private static boolean locationEnabled = false;
	private static boolean resetPending = false;
	private static boolean visibleFlag = true;

	public static String getUnitSymbol( final Context context ) {
		String result = "";
		int degreeSymbolMode = AppSettings.getTemperatureUnit(context);
		// 1 selects Celsius and 0 Fahrenheit; any other setting yields an empty string.
		if ( 1 == degreeSymbolMode ) {
			result = "-℃";
		} else if ( 0 == degreeSymbolMode ) {
			result = "-℉";
		}
		return result;
	}

	public static String formatTemperature( final Context context, final float number) {
		String result = "";
		int degreeSymbolMode = AppSettings.getTemperatureUnit(context);
		if ( 1 == degreeSymbolMode ) {
			// Input is Kelvin, rounded up: 293.0 gives 19.85, so the result is "20℃".
			String temp = String.format("%d", (int)Math.ceil(number - 273.15));
			result = temp + "℃";
		} else if ( 0 == degreeSymbolMode ) {
			// 293.0 K gives 19.85 × 1.8 + 32 = 67.73, rounded up to "68℉".
			String temp = String.format("%d", (int)Math.ceil((number - 273.15) * 9.0 / 5.0 + 32.0));
			result = temp + "℉";
		}
		return result;
	}

	public static void showToast(final int resId) {
		Toast toast = Toast.makeText(WatermarkCameraApplication.getInstance(),
				resId, Toast.LENGTH_SHORT);
		// Shown at the bottom, raised by 100 px.
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		toast.show();
	}

	public static void setInfoType(final InfoType type) {
		infoType = type;
	}

	public static void setLocationEnabled( final boolean enabled ) {
		locationEnabled = enabled;
	}

	public static boolean getLocationEnabled() {
		return locationEnabled;
	}

	public static InfoType getInfoType() {
		return infoType;
	}

	public static void showToastIfEnabled(final int resId) {
		if ( toastEnabled ) {
			showToast(resId);
		}
	}

	public static void setToastEnabled(final boolean enabled) {
		toastEnabled = enabled;
		// Re-enabling does not clear resetPending; only clearResetPending does.
		if ( !enabled ) {
			resetPending = true;
			infoType = InfoType.none;
		}
	}

	public static void clearResetPending() {
		resetPending = false;
	}

	public static void setVisibleFlag( final boolean val ) {
		visibleFlag = val;
	}

	public static boolean isResetPending() {
		return ( resetPending && toastEnabled );
	}

	public static boolean isVisibleFlag() {
		return visibleFlag;
	}

}
