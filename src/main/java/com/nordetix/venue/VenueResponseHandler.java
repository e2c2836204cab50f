/*
 * Handles the asynchronous venue search reply. On success it rebuilds the shared static venue list
 * from the JSON, sorts it by distance, fills missing city and country from the last values seen,
 * and hands the list to the listener. On failure it sleeps and then calls search again with the
 * same arguments. After retries run out, or on malformed JSON, it triggers the timeout handler's
 * toast and reports an error. All retry counters, the done flag, the last city and country, and
 * the timer live on the shared VenueSearch.
 */
package com.nordetix.venue;

import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class VenueResponseHandler extends JsonHttpResponseHandler
{
	final VenueSearch search;
	private final String query;
	private final VenueSearchListener listener;
	private final String city;
	private final String country;
	/**
	 * These are passed back unchanged on each retry, so a retry repeats the original request.
	 */
	private final boolean useCache;

	VenueResponseHandler(VenueSearch search,
			VenueSearchListener listener,
			String query, String city, String country,
			boolean useCache)
	{
		this.search = search;

		this.listener = listener;
		this.query = query;
		this.city = city;
		this.country = country;
		this.useCache = useCache;
	}

	@Override
	public final void onFailure(Throwable throwable)
	{
		// retryCount starts at 1, so failures with counts 1, 2 and 3 retry after sleeps of 2, 4
		// and 8 ms, and the fourth failure (count 4) gives up.
		if (this.search.retryCount > 3) {
			// This shows the error toast only if the search is not already marked done.
			this.search.timeoutHandler.sendEmptyMessage(0);
			this.listener.onError("http error");
		}
		else {
			// Exponential backoff before retrying, capped at 60
			this.search.retryDelay = (long)Math.pow(2.0D, this.search.retryCount);
			this.search.retryCount += 1;
			if (this.search.retryDelay > 60L)
				this.search.retryDelay = 60L;
			try
			{
				Thread.sleep(this.search.retryDelay);
			} catch (InterruptedException interruptedException) {
				interruptedException.printStackTrace();
			}

			this.search.search(this.city, this.country, this.listener, this.query, this.useCache);
		}
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		try
		{
			if (json.has("response")) {
				JSONObject response = json.getJSONObject("response");

				if (response.has("venues")) {
					// Clearing the static list replaces earlier results, and listeners receive
					// this same list object.
					VenueSearch.venues.clear();
					JSONArray venueArray = response.getJSONArray("venues");
					int i = 0;
					while (i < venueArray.length()) {
						JSONObject venueJson = (JSONObject)venueArray.get(i);
						Venue venue = new Venue();
						if (venueJson.has("name"))
							venue.setName(venueJson.getString("name"));
						if (venueJson.has("location")) {
							JSONObject location = venueJson.getJSONObject("location");
							if (location.has("address"))
								venue.setAddress(location.getString("address"));
							// The last venue in the response that has a city overwrites the
							// search-wide city used as a fallback below.
							if (location.has("city")) {
								venue.setCity(location.getString("city"));
								if (location.getString("city") != null)
									this.search.city = location.getString("city");
							}
							if (location.has("state"))
								venue.setState(location.getString("state"));
							if (location.has("country")) {
								venue.setCountry(location.getString("country"));
								if (location.getString("country") != null) {
									this.search.country = location.getString("country");
								}
							}
							if (location.has("distance")) {
								venue.setDistance(location.getInt("distance"));
							}
						}
						if (venueJson.has("categories")) {
							JSONArray categories = venueJson.getJSONArray("categories");
							if ((categories != null) && (categories.length() > 0)) {
								// Only the first category decides the icon.
								JSONObject category = categories.getJSONObject(0);
								if (category.has("icon")) {
									category = category.getJSONObject("icon");
									if (category.has("prefix")) {
										String str = category.getString("prefix");
										VenueCategory venueCategory = VenueCategory.location;
										// The category name is the second-to-last path segment of the icon prefix
										String[] parts = str.split("/");
										int j = parts.length;
										// For a prefix "x/food/y", split gives three parts and
										// parts[1] is "food"; split drops trailing empty strings,
										// so a trailing slash does not shift the segment.
										if (j > 2) {
											str = parts[(j - 2)];
											if (str.equals("travel"))
												venueCategory = VenueCategory.travel;
											else if (str.equals("building"))
												venueCategory = VenueCategory.building;
											else if (str.equals("food"))
												venueCategory = VenueCategory.food;
											else if (str.equals("shops"))
												venueCategory = VenueCategory.shops;
											else if (str.equals("parks_outdoors"))
												venueCategory = VenueCategory.parks_outdoors;
											else if (str.equals("arts_entertainment"))
												venueCategory = VenueCategory.arts_entertainment;
											else if (str.equals("nightlife"))
												venueCategory = VenueCategory.nightlife;
											else if (str.equals("education")) {
												venueCategory = VenueCategory.education;
											}
										}
										venue.setCategory(venueCategory);
									}
								}
							}
						}
						VenueSearch.venues.add(venue);
						i++;
					}
					// Sorting happens before the listener sees the list, so callers get the
					// nearest venues first.
					Collections.sort(VenueSearch.venues, new DistanceComparator(this));
					i = 0;
					// This runs only after every venue is parsed, so a missing city or country
					// takes the last value from the whole response.
					while (i < VenueSearch.venues.size()) {
						Venue venue = (Venue)VenueSearch.venues.get(i);
						if (venue.getCity() == null)
							venue.setCity(this.search.city);
						if (venue.getCountry() == null)
							venue.setCountry(this.search.country);
						i++;
					}
					if (this.listener != null)
						this.listener.onVenuesFound(VenueSearch.venues, this.query);
					// A response with no "venues" key never reaches this point, so the listener is
					// not called and the cached list is unchanged.
					if (this.search.timer != null) this.search.timer.cancel();
				}
			}
		}
		catch (JSONException jsonException)
		{
			// A malformed reply is reported like exhausted retries: toast via the handler, then
			// onError.
			this.search.timeoutHandler.sendEmptyMessage(0);
			this.listener.onError("json exception");
		}
	}
}
