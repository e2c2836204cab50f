/*
 * Builds, on first use, a singleton that maps watermark category ids to display names taken from
 * string resources. It also holds two ordered lists of category beans: six template ids starting
 * at 1001 and four custom ids starting at 2002. The app's version code is read once in the
 * constructor. All data is fixed after construction and is handed out through the getters.
 */
package com.nordetix.instamark.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.nordetix.instamark.R;
import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.bean.WatermarkCatagoryBean;
import com.nordetix.instamark.log.Logger;

import java.util.ArrayList;

public final class WatermarkCategoryManager {
	public static final int TYPE_CUSTOM_LOCATION = 2002;
	public static final int TYPE_CUSTOM_TIME = 2003;
	public static final int TYPE_CUSTOM_WEATHER = 2004;
	public static final int TYPE_CUSTOM_PRICE = 2007;
	public static final int TYPE_TEMPLATE_WEATHER = 1001;
	public static final int TYPE_TEMPLATE_TRAVEL = 1002;
	public static final int TYPE_TEMPLATE_FOOD = 1003;
	public static final int TYPE_TEMPLATE_LIFE = 1004;
	public static final int TYPE_TEMPLATE_MEET = 1005;
	public static final int TYPE_TEMPLATE_POPULAR = 1006;
	private static WatermarkCategoryManager instance;
	private Context context;
	private ArrayList customCategories;
	private ArrayList templateCategories;
	private SparseArray categoryNames;
	private int versionCode;

	/**
	 * The result is an int rather than a boolean: 1 for the six template ids and 0 for anything
	 * else. For example, 1004 gives 1, while 2004 or an unknown value such as 0 gives 0.
	 */
	public static int isTemplateCategory(int category) {
		boolean result = (category == TYPE_TEMPLATE_WEATHER)
				|| (category == TYPE_TEMPLATE_TRAVEL)
				|| (category == TYPE_TEMPLATE_FOOD)
				|| (category == TYPE_TEMPLATE_LIFE)
				|| (category == TYPE_TEMPLATE_MEET)
				|| (category == TYPE_TEMPLATE_POPULAR);
		return result ? 1 : 0;
	}

	/**
	 * The instance is made lazily on the first call, and every later call returns that same
	 * object.
	 */
	public static WatermarkCategoryManager getInstance() {
		if (null == instance)
			instance = new WatermarkCategoryManager();
		return instance;
	}

	private WatermarkCategoryManager() {
		customCategories = new ArrayList();
		templateCategories = new ArrayList();
		categoryNames = new SparseArray();

		// WatermarkCameraApplication.getInstance() must be set before the first getInstance call.
		// Every name is loaded in the locale current at that moment and is never reloaded
		// afterwards.
		context = WatermarkCameraApplication.getInstance();
		categoryNames.put(TYPE_TEMPLATE_WEATHER,
				context.getString(R.string.store_template_weather));
		categoryNames.put(TYPE_TEMPLATE_TRAVEL,
				context.getString(R.string.store_template_travel));
		categoryNames.put(TYPE_TEMPLATE_FOOD,
				context.getString(R.string.store_template_food));
		categoryNames.put(TYPE_TEMPLATE_LIFE,
				context.getString(R.string.store_template_life));
		categoryNames.put(TYPE_TEMPLATE_MEET,
				context.getString(R.string.store_template_meet));
		categoryNames.put(TYPE_TEMPLATE_POPULAR,
				context.getString(R.string.store_template_popular));
		categoryNames.put(TYPE_CUSTOM_LOCATION,
				context.getString(R.string.store_custom_location));
		categoryNames.put(TYPE_CUSTOM_TIME,
				context.getString(R.string.store_custom_time));
		categoryNames.put(TYPE_CUSTOM_WEATHER,
				context.getString(R.string.store_custom_weather));
		categoryNames.put(TYPE_CUSTOM_PRICE,
				context.getString(R.string.store_custom_price));

		// The order of the add calls defines the list order that callers see. The names come from
		// the same resources as categoryNames, so a new category has to be added to both the map
		// and a list.
		templateCategories.add(new WatermarkCatagoryBean(TYPE_TEMPLATE_WEATHER,
				context.getString(R.string.store_template_weather)));
		templateCategories.add(new WatermarkCatagoryBean(TYPE_TEMPLATE_TRAVEL,
				context.getString(R.string.store_template_travel)));
		templateCategories.add(new WatermarkCatagoryBean(TYPE_TEMPLATE_FOOD,
				context.getString(R.string.store_template_food)));
		templateCategories.add(new WatermarkCatagoryBean(TYPE_TEMPLATE_LIFE,
				context.getString(R.string.store_template_life)));
		templateCategories.add(new WatermarkCatagoryBean(TYPE_TEMPLATE_MEET,
				context.getString(R.string.store_template_meet)));
		templateCategories.add(new WatermarkCatagoryBean(TYPE_TEMPLATE_POPULAR,
				context.getString(R.string.store_template_popular)));
		customCategories.add(new WatermarkCatagoryBean(TYPE_CUSTOM_LOCATION,
				context.getString(R.string.store_custom_location)));
		customCategories.add(new WatermarkCatagoryBean(TYPE_CUSTOM_TIME,
				context.getString(R.string.store_custom_time)));
		customCategories.add(new WatermarkCatagoryBean(TYPE_CUSTOM_WEATHER,
				context.getString(R.string.store_custom_weather)));
		customCategories.add(new WatermarkCatagoryBean(TYPE_CUSTOM_PRICE,
				context.getString(R.string.store_custom_price)));
		// The app looks up its own package. If NameNotFoundException occurs, it is logged and
		// versionCode stays at 0.
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.error(e.getMessage(), e.getCause());
		}
	}

	/**
	 * The cast holds because only Strings are stored. Ids that were never put, such as 2001 or
	 * 2005, return null.
	 */
	public final String getCategoryName(int category) {
		return (String) categoryNames.get(category);
	}

	/**
	 * This returns the internal list itself, so any change a caller makes is seen by every other
	 * user of the singleton.
	 */
	public final ArrayList getCustomCategories() {
		return customCategories;
	}

	public final ArrayList getTemplateCategories() {
		return templateCategories;
	}

	public final int getVersionCode() {
		return versionCode;
	}
}
