/*
 * Turns a JSON search response into PlaceResult objects and reports them to a PlaceResultCallback.
 * The HTTP client calls onFailure with the error or onSuccess with the parsed body. onSuccess
 * walks the results array and copies each key only when the item has it, so a missing key leaves
 * that property at its default. Parse problems and request failures both end up as onError with
 * the exception's toString text.
 */
package com.nordetix.geocode;

import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PlacesJsonHandler extends JsonHttpResponseHandler {
	final GeocodeRequest	owner;
	private final PlaceResultCallback callback;

	PlacesJsonHandler(GeocodeRequest owner, PlaceResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void onFailure(Throwable error) {
		this.callback.onError(error.toString());
	}

	@Override
	public final void onSuccess(JSONObject json) {
		try {
			// Without a results key, onSuccess returns and neither onResults nor onError is
			// called.
			if(json.has("results")) {
				List<PlaceResult> results = new ArrayList<PlaceResult>();
				JSONArray resultsArray = json.getJSONArray("results");
				// An empty results array skips the loop, so the callback is never called, not even
				// with an empty list.
				int index = 0;
				while(index < resultsArray.length()) {
					PlaceResult place = new PlaceResult();
					JSONObject item = (JSONObject)resultsArray.get(index);
					if(item.has("formatted_address")) {
						place.setAddress(item.getString("formatted_address"));
					}

					// Coordinates sit two levels deep at geometry.location.lat and lng, and each
					// level is checked before it is read.
					if(item.has("geometry")) {
						JSONObject geometry = item.getJSONObject("geometry");
						if(geometry.has("location")) {
							JSONObject location = geometry.getJSONObject("location");
							if(location.has("lat")) {
								place.setLatitude(location.getDouble("lat"));
							}

							if(location.has("lng")) {
								place.setLongitude(location.getDouble("lng"));
							}
						}
					}

					if(item.has("id")) {
						place.setId(item.getString("id"));
					}

					if(item.has("name")) {
						place.setName(item.getString("name"));
					}

					if(item.has("reference")) {
						place.setReference(item.getString("reference"));
					}

					if(item.has("types")) {
						JSONArray typesArray = item.getJSONArray("types");
						List types = new ArrayList();
						int typeIndex = 0;
						while(typeIndex < typesArray.length()) {
							types.add((String)typesArray.get(typeIndex));
							++typeIndex;
						}

						place.setTypes(types);
					}

					// For three results, onResults fires three times with the same list object,
					// holding 1, 2 and then 3 places.
					results.add(place);
					// The callback receives the growing list after every parsed place
					if(this.callback != null) {
						this.callback.onResults(results);
					}

					++index;
				}

				return;
			}

		}
		catch(JSONException e) {
			// Places delivered through onResults before a malformed item stay delivered, and
			// onError follows them.
			this.callback.onError(e.toString());
			e.printStackTrace();
		}
	}
}
