/*
 * Tracks the state of one remote request: request stamps the time, marks the state REQUESTING and
 * runs an UpdateThread, and needsRefresh reports whether a new request is due.
 */
package com.nordetix.instamark.cache;

import android.content.Context;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.page.Restorable;

public class UpdateChecker {


	private long				lastRequestTime;
	protected Context			context	=	WatermarkCameraApplication.getInstance();
	protected RequestState 		state;

	
	public UpdateChecker() {
		super();
		state = RequestState.NONE;
	}


	public final void request(int type, UpdateCallback callback, Restorable restoreObject) {
		lastRequestTime = System.currentTimeMillis();
		this.state = RequestState.REQUESTING;
		new UpdateThread(this, type, callback, restoreObject).start();
	}


	/**
	 * Before any request lastRequestTime is 0, so the day check marks the state EXPIRED; after a
	 * day even SUCCESS or REQUESTING becomes EXPIRED and returns true.
	 */
	protected final boolean needsRefresh() {
		if (System.currentTimeMillis() - lastRequestTime > 24 * 60 * 60 * 1000) {// 超过1天
			this.state = RequestState.EXPIRED;
		}

		switch (state) {
		case NONE:
		case FAIL:
		case EXPIRED:
			return true;
		default:
			return false;
		}
	}
}
