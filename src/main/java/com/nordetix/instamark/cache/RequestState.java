package com.nordetix.instamark.cache;

public enum RequestState {

	/** Indicate that no data is fetched from remote */
	NONE,
	/** Indicate that request of remote data is sent, but result not received yet */
	REQUESTING,
	/** Indicate that remote data fetched successfully and ready */
	SUCCESS,
	/** Indicate that remote data fetch failed or no data response received */
	FAIL,
	/** Indicate that time expired for the request of remote data */
	EXPIRED;
}
