/*
 * Reports custom-edit actions to Umeng analytics: each static method sends one event under the
 * shared "Custom_edit" id, with a label naming the edited field (weather, location, price or
 * time).
 */
package com.nordetix.instamark.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public final class CustomEditEvents {
	public static void logCustomWeather(Context context){
		MobclickAgent.onEvent(context, "Custom_edit", "custom_weather");
	}
	
	public static void logCustomLocation(Context context){
		MobclickAgent.onEvent(context, "Custom_edit", "custom_location");
	}
	
	public static void logCustomPrice(Context context){
		MobclickAgent.onEvent(context, "Custom_edit", "custom_price");
	}
	
	public static void logCustomTime(Context context){
		MobclickAgent.onEvent(context, "Custom_edit", "custom_time");
	}
}
