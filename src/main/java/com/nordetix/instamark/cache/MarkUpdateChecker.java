/*
 * Tracks, per category, whether marks newer than the user has seen exist, by comparing two
 * integers in the "store" preferences. "<id>_new_max_id" is written from a server response in
 * onSuccess, and "<id>_compare_max_id" is raised by markCategorySeen. The query methods
 * hasNewMarks and hasAnyNewMarks first call requestIfNeeded, which issues request 0 with this
 * object as callback when needsRefresh says so, then read whatever the preferences hold. After a
 * successful response, every Resettable registered through addListener is reset so it can query
 * again. The instance is a lazily created singleton.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.bean.WatermarkCatagoryBean;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.page.Resettable;
import com.nordetix.instamark.page.Restorable;
import com.nordetix.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class MarkUpdateChecker extends UpdateChecker
		implements UpdateCallback{

	private static MarkUpdateChecker instance;
	/**
	 * Resettable listeners reset after each successful response; being a set, registering the same
	 * listener twice keeps one entry.
	 */
	private HashSet listeners;

	private MarkUpdateChecker() {
		listeners = new HashSet();
	}
	public static MarkUpdateChecker getInstance() {
		if (instance == null) {
			instance = new MarkUpdateChecker();
		}
		return instance;
	}

	public final void addListener(Resettable tellable) {
		listeners.add(tellable);
	}

	public final void removeListener(Resettable tellable) {
		listeners.remove(tellable);
	}

	/**
	 * Whether there are some marks newly published in the given category.
	 * 
	 * @param categoryId
	 *            category ID
	 * @return {@code true} if there are some marks newly published in specified
	 *         category, {@code false} otherwise.
	 */
	public final boolean hasNewMarks(int categoryId) {
		requestIfNeeded();
		// The defaults 0 and -1 make a category with nothing stored count as new: 0 > -1 gives
		// true.
		String max_mark_id = categoryId + "_new_max_id";
		String max_compare_id = categoryId + "_compare_max_id";
		// newest published id against the last id the user has seen
		if (PrefsUtils.getInt(context,
				   "store", max_mark_id, 0) >
        PrefsUtils.getInt(context,
				   "store", max_compare_id, -1)){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares a caller-supplied max id against the seen value, without calling requestIfNeeded.
	 */
	public final boolean isUnseenMaxId(int categoryId, int categoryMaxId) {
		
		String max_compare_id = categoryId + "_compare_max_id";
        if(categoryMaxId > 
        PrefsUtils.getInt(context,
				   "store", max_compare_id, -1)) {
			return true;
		}else {
			return false;
		}
	}
	
	
	/**
	 * Signifies the user has browsed the specified category.
	 * 
	 * @param categoryId
	 *            category ID
	 */
	public final void markCategorySeen(int categoryId) {
		String max_mark_id = categoryId + "_new_max_id";
		int maxMarkId = PrefsUtils.getInt(
				context, "store", max_mark_id, 0);
		String max_compare_id = categoryId + "_compare_max_id";
		// Only ever raises the seen value: new 40 and seen 35 stores 40, while new 30 and seen 35
		// leaves 35.
		if (maxMarkId > PrefsUtils.getInt(context, "store",
				max_compare_id, -1)) {
			PrefsUtils.putInt(context, "store", max_compare_id,
					maxMarkId);
		}
	}

	/**
	 * Returns true at the first category whose published max id exceeds its seen id; an empty list
	 * gives false.
	 */
	private boolean hasUnreadCategory(ArrayList beans) {
		for (int i=0,len = beans.size(); i < len; i++) {
			WatermarkCatagoryBean bean = (WatermarkCatagoryBean) beans.get(i);
			if (PrefsUtils.getInt(context,
					   "store", bean.getId()
					   + "_new_max_id", 0) > PrefsUtils
					   .getInt(context, "store", bean.getId()
					   + "_compare_max_id", -1)){
				return true;
			} else
				continue;
		}
		return false;
	}

	/**
	 * Whether there are new marks in arbitrary category.
	 */
	public final boolean hasAnyNewMarks() {
		requestIfNeeded();
		// Custom categories are checked before template categories, and a hit in either returns at
		// once.
		ArrayList beans = WatermarkCategoryManager.getInstance()
		.getCustomCategories();
		if (hasUnreadCategory(beans)) {
			return true;
		}
		beans = WatermarkCategoryManager.getInstance().getTemplateCategories();
		if (hasUnreadCategory(beans)) {
			return true;
		}
		return false;
	}

	public final synchronized void checkForUpdates() {
		new UpdateCheckThread(this).start();
	}

	private void requestIfNeeded() {
		if (needsRefresh()) {
			request(0, this, null);
		}

	}

	@Override
	public final void onSuccess(Object response, Restorable restorable) {
		InkPicbuffer.MarkupRes mapMarkupRes = (InkPicbuffer.MarkupRes) response;
		this.state = RequestState.SUCCESS;
		// keys look like "categoryId,newMaxId|categoryId,newMaxId|..."
		String __key = mapMarkupRes.getKeys();
		String array_key[] = null;
		// A key string "7,120|9,88" gives two entries; each is split on the comma, and the part
		// before it becomes the preference prefix. A value that is not an integer makes parseInt
		// throw NumberFormatException.
		array_key = __key.split("\\|");
		int len = array_key.length;
		String index[];
		int maxMarkId;
		for (int i = 0; i < len; i++) {
			index = array_key[i].split(",");
			// publish to new_max_id
			maxMarkId = Integer.parseInt(index[1]);
			PrefsUtils.putInt(context, "store"
					, index[0] + "_new_max_id",
					maxMarkId);
		}

		// Listeners are reset only after every new max id is written, so a reset that re-queries
		// sees the new values.
		for (Iterator iterator = listeners.iterator(); iterator
				.hasNext();) {
			((Resettable) iterator.next()).reset();
		}
	}

	@Override
	public final void onError(Restorable restorable) {
		// On error only the state changes; the stored ids keep their previous values.
		this.state = RequestState.FAIL;
	}

}
