/*
 * Singleton entry point for venue searches, holding the state that the response and timeout
 * handlers read and write. search either returns the cached static venue list or sends an
 * asynchronous GET whose reply goes to a new VenueResponseHandler.
 */
package com.nordetix.venue;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.nordetix.common.bitmap.HttpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class VenueSearch {
	private static VenueSearch instance = null;
	/**
	 * The list is static and created only in getInstance, so it must be called before search.
	 */
	static List venues = null;
	String city = null;
	String country = null;
	/**
	 * These retry fields are advanced by the response handler's onFailure, not here.
	 */
	long retryDelay = 1;
	int retryCount = 1;
	Timer timer = null;
	/**
	 * Set by the timeout handler so its error toast appears at most once.
	 */
	boolean done = false;
	private boolean paused = false;
	Handler timeoutHandler = new SearchTimeoutHandler(this);

	private VenueSearch() {
	}

	public static VenueSearch getInstance() {
		if (instance == null) {
			instance = new VenueSearch();
			venues = new ArrayList();
		}

		return instance;
	}

	public static void reset() {
	}

	public final void search(String longitude, String latitude,
			VenueSearchListener listener, String query,
			boolean useCache) {
		// The cache is used only when it holds results, the caller allows it, and a listener
		// exists; otherwise a new request is sent.
		if ((venues.size() > 0) && (useCache) && (listener != null)) {
			listener.onVenuesFound(venues, query);
			if (this.timer != null)
				this.timer.cancel();
		} else {
			AsyncHttpClient client = new AsyncHttpClient();
			VenueResponseHandler responseHandler = new VenueResponseHandler(this,
					listener, query, longitude, latitude,
					useCache);

			String str = String
					.format(HttpUtils.url("https://api.foursquare.com/v2/venues/search?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&v=20130815&ll=%s,%s&limit=50"),
							latitude, longitude);
			if (query != null) {
				try {
					// URL-encoding in UTF-8 lets spaces and symbols in the query survive; if that
					// encoding fails, the raw text is appended.
					str = str + "&query=" + URLEncoder.encode(query, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					str = str + "&query=" + query;
				}
			}
			// Requests that take longer than 3000 ms fail and go through the handler's retry path.
			client.setTimeout(3000);
			client.get(str, responseHandler);
		}
	}

	public final String getCity() {
		return this.city;
	}

	public final String getCountry() {
		return this.country;
	}
}
