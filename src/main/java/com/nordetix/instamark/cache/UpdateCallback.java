package com.nordetix.instamark.cache;

import com.nordetix.instamark.page.Restorable;

public interface UpdateCallback {

	/**
	 * Call back when update succeed
	 * 
	 * @param data
	 *            , the received data
	 * @param restoreObject
	 *            , the restored object
	 */
	public void onSuccess(Object data, Restorable restoreObject);

	/**
	 * Call back when update fail
	 * 
	 * @param restoreObject
	 *            , the restored object
	 */
	public void onError( Restorable restoreObject);

}
