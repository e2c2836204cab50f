/*
 * Singleton that finds the device location and turns it into a list of nearby places, then passes
 * the results to registered callbacks. The first fix starts a nearby venue search. Its result
 * fills places, selects the first venue, notifies callbacks waiting for a place, and prepends city
 * and country entries before handing the list to place listeners. Keyword searches reuse the
 * stored coordinates and fill searchResults instead. Calls to onPlaceChanged and onPlaceLocated
 * are forwarded to both the listeners list and the pending list.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.view.WindowManager;

import com.nordetix.location.LocationCallback;
import com.nordetix.location.LocationHelper;
import com.nordetix.instamark.utils.InfoType;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.venue.Venue;
import com.nordetix.venue.VenueSearch;
import com.nordetix.venue.VenueSearchListener;

import java.util.ArrayList;
import java.util.List;

public final class WatermarkLocationManager implements VenueSearchListener,
		LocationCallback, LocationResultCallback {

	/**
	 * Holds the name of the last venue passed to onPlaceChanged.
	 */
	private String currentAddress;

	/**
	 * The coordinate texts stay null until the first fix, and searchPlaces checks them to decide
	 * whether it can search.
	 */
	private String longitudeText;

	private String latitudeText;

	private boolean locationFailed = false;
	
	private double latitude;
	private double longitude;

	/**
	 * listeners hear every forwarded place event; pendingListeners also wait for the next
	 * non-empty nearby result and are cleared after it; placeListeners receive venue lists and
	 * errors.
	 */
	private ArrayList listeners;
	private ArrayList placeListeners;
	private ArrayList pendingListeners;
	private ArrayList staleListeners;

	private List places = null;
	private List searchResults = null;
	private Venue selectedPlace;

	/**
	 * The context must be an Activity or this cast throws. The constructor hides the soft keyboard
	 * for that window and starts location updates right away.
	 */
	private WatermarkLocationManager(final Context context) {
		((Activity) context).getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		this.listeners = new ArrayList();
		this.pendingListeners = new ArrayList();
		this.staleListeners = new ArrayList();
		this.placeListeners = new ArrayList();
		this.places = new ArrayList();
		this.searchResults = new ArrayList();
		LocationHelper.getInstance().addListener(this);
		LocationHelper.getInstance().start();
	}

	private static WatermarkLocationManager instance;

	/**
	 * Only the first call's context is used; once the instance exists, later contexts are ignored.
	 */
	public static WatermarkLocationManager getInstance(Context context) {
		if (instance == null) {
			instance = new WatermarkLocationManager(context);
		}
		return instance;
	}

	public final double getLatitude() {
		return this.latitude;
	}
	
	
	public final double getLongitude() {
		return this.longitude;
	}


	@Override
	public void onLocationFound(Location location, boolean updated) {
		if (location != null) {
			this.latitude = location.getLatitude();
			this.longitude = location.getLongitude();
			this.latitudeText = String.valueOf(this.latitude);
			this.longitudeText = String.valueOf(this.longitude);
			// A null keyword requests nearby venues, and removing the listener means later fixes
			// don't start another nearby search.
			VenueSearch.getInstance().search(this.longitudeText,this.latitudeText, this, null, true);
			VenueSearch.getInstance().reset();
			LocationHelper.getInstance().removeListener(this);
		} else {
			// A null location only records the failure; the listener stays registered, so a later
			// fix can still start the search.
			this.locationFailed = true;
		}
	}

	@Override
	public void onPlaceChanged(Venue venue) {
		this.selectedPlace = venue;
		this.currentAddress = venue.getName();

		int i;
		for (i = 0; i < this.listeners.size(); ++i) {
			((LocationResultCallback) this.listeners.get(i)).onPlaceChanged(venue);
		}

		for (i = 0; i < this.pendingListeners.size(); ++i) {
			((LocationResultCallback) this.pendingListeners.get(i)).onPlaceChanged(venue);
		}
	}

	@Override
	public void onPlaceLocated(Venue venue) {

		int i;
		for (i = 0; i < this.listeners.size(); ++i) {
			((LocationResultCallback) this.listeners.get(i)).onPlaceLocated(venue);
		}

		for (i = 0; i < this.pendingListeners.size(); ++i) {
			((LocationResultCallback) this.pendingListeners.get(i)).onPlaceLocated(venue);
		}

	}

	public void addPlaceListener(VenueSearchListener placeList) {
		placeListeners.add(placeList);
	}

	public void removePlaceListener(VenueSearchListener placeList) {
		if (placeListeners.contains(placeList)) {
			placeListeners.remove(placeList);
		}

	}

	public void addListener(LocationResultCallback callback) {
		this.listeners.add(callback);
	}

	/**
	 * If a place is already known, the callback gets it at once; otherwise location updates are
	 * restarted. In both cases the callback joins the pending list, so it also hears the next
	 * nearby result.
	 */
	public void attachListener(LocationResultCallback callback) {
		if (this.selectedPlace != null && callback != null) {
			callback.onPlaceLocated(this.selectedPlace);
		} else {
			WeatherDisplay.setInfoType(InfoType.location);
			LocationHelper.getInstance().addListener(this);
			LocationHelper.getInstance().stop();
			LocationHelper.getInstance().start();
		}

		this.pendingListeners.add(callback);
	}

	// Searches places around the last known location by keyword.
	public void searchPlaces(String keyword) {
		if (this.latitudeText != null && this.longitudeText != null) {
			// Rebuilt from the stored doubles, which give the same text as on the first fix.
			this.latitudeText = String.valueOf(latitude);
			this.longitudeText = String.valueOf(longitude);

			VenueSearch.getInstance().search(this.longitudeText,this.latitudeText, this, keyword, false);
			VenueSearch.getInstance().reset();
			LocationHelper.getInstance().removeListener(this);
		}
	}

	public void removeListener(LocationResultCallback callback) {
		this.listeners.remove(callback);
	}

	@Override
	public void onVenuesFound(List venues, String city) {
		// A null city is handled as a nearby result; any other city replaces searchResults and
		// forwards them.
		if (city == null) {
			if (venues != null) {
				this.places.clear();
				this.places.addAll(venues);

				// An empty list leaves the selection and pending callbacks untouched and notifies
				// no place listener.
				if (venues.size() > 0) {
					this.selectedPlace = (Venue) venues.get(0);

					int i;
					for (i = 0; i < this.pendingListeners.size(); ++i) {
						((LocationResultCallback) this.pendingListeners.get(i)).onPlaceLocated(this.selectedPlace);
					}

					for (i = 0; i < this.staleListeners.size(); ++i) {
						((LocationResultCallback) this.staleListeners.get(i)).onPlaceLocated(this.selectedPlace);
					}

					// Clearing after notifying makes each attachment one-shot for nearby results.
					this.staleListeners.clear();
					this.pendingListeners.clear();

					String city2 = VenueSearch.getInstance().getCity();
					String country = VenueSearch.getInstance().getCountry();

					// build city_country venue
					Venue cityCountryVenue = new Venue();
					cityCountryVenue.markClosed();
					cityCountryVenue.setName(city2 + " " + country);
					cityCountryVenue.setCity(city2);
					cityCountryVenue.setCountry(country);
					// Each entry is inserted at index 0, so the head ends as city, country, then
					// "city country". For example, venues [A, B] end as [city, country, city
					// country, A, B].
					this.places.add(0, cityCountryVenue);

					// build country venue
					Venue countryVenue = new Venue();
					countryVenue.markClosed();
					countryVenue.setName(country);
					countryVenue.setCity(city2);
					countryVenue.setCountry(country);
					this.places.add(0, countryVenue);

					// build city venue
					Venue cityVenue = new Venue();
					cityVenue.markClosed();
					cityVenue.setName(city2);
					cityVenue.setCountry(country);
					cityVenue.setCity(city2);
					this.places.add(0, cityVenue);

					for (i = 0; i < this.placeListeners.size(); ++i) {
						((VenueSearchListener) this.placeListeners.get(i))
								.onVenuesFound(this.places, city);
					}
				}
			}
		} else {
			this.searchResults.clear();
			this.searchResults.addAll(venues);

			int i = 0;
			while (i < this.placeListeners.size()) {
				((VenueSearchListener) this.placeListeners.get(i)).onVenuesFound(this.searchResults, city);
				++i;
			}
		}
	}

	public final List getPlaces() {
		return this.places;
	}

	public final List getSearchResults() {
		return this.searchResults;
	}

	/**
	 * Also resets WatermarkLocationSelect's static state; placeListeners are kept.
	 */
	public void clearListeners() {
		this.listeners.clear();
		this.pendingListeners.clear();
		this.staleListeners.clear();
		WatermarkLocationSelect.reset();
	}

	@Override
	public void onError(String error) {
		for (int i = 0; i < this.placeListeners.size(); ++i) {
			((VenueSearchListener) this.placeListeners.get(i)).onError(error);
		}
	}

	public String getAddress() {
		return this.currentAddress;
	}

}
