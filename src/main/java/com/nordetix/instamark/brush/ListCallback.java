package com.nordetix.instamark.brush;

import java.util.List;

/**
 * Callback that receives a loaded list.
 */
public interface ListCallback {
	/**
	 * Is called when the list is available.
	 * 
	 * @param result
	 *            the loaded list.
	 */
	public abstract void onListLoaded(List result);
}
