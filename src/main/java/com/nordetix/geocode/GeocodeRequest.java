/*
 * One lazily created instance builds the text-search url and appends the URL-encoded query. It
 * then sends an asynchronous GET with a three-second timeout and hands the reply to a handler
 * bound to the caller's callback.
 */
package com.nordetix.geocode;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.nordetix.common.bitmap.HttpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Text search of places by name; the JSON reply is parsed by PlacesJsonHandler.
 */
public final class GeocodeRequest {
	private static GeocodeRequest instance;

	public static GeocodeRequest getInstance() {
		if (instance == null) {
			instance = new GeocodeRequest();
		}
		return instance;
	}

	public final void search(Context context, String query, PlaceResultCallback callback) {
		String url = HttpUtils.url("https://maps.googleapis.com/maps/api/place/textsearch/json?sensor=false&key=YOUR_PLACES_KEY&query=");
		try {
			// Encoding makes the query url-safe, so "New York" becomes "New+York". If UTF-8 is
			// unsupported, the raw query is appended.
			url = url + URLEncoder.encode(query, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			url = url + query;
		}
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(3000);
		client.get(url, new PlacesJsonHandler(this, callback));
	}
}
