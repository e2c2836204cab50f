/*
 * Shared hub for place lookups, created lazily on the first getInstance call without locking.
 * search sends a query to GeocodeRequest with this object as callback. onResults and onError fan
 * out to the registered callbacks, and onResults also keeps a copy of the list for getResults.
 * launch opens the place select screen with this object as its callback, and the place picked
 * there goes to every listener. Callbacks and listeners are kept in separate lists.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.geocode.GeocodeRequest;
import com.nordetix.geocode.PlaceResult;
import com.nordetix.geocode.PlaceResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class PlaceSearchManager implements PlaceResultCallback, ClockTimeCallback
{
	private static PlaceSearchManager instance = null;
	private List listeners = null;
	private List callbacks = null;
	private List results = null;
	private PlaceResult lastPlace = null;

	private PlaceSearchManager() 
	{
		this.listeners = new ArrayList();
		this.callbacks = new ArrayList();
		this.results = new ArrayList();
	}

	public static PlaceSearchManager getInstance() {
		if (instance == null)
			instance = new PlaceSearchManager();
		return instance;
	}

	public void launch(Context context) {
		WatermarkGooglePlaceSelect.start(context, this);
	}

	@Override
	public void onPlaceResult(PlaceResult place) {
		// Listeners are not removed here; each one unregisters itself when it is done, so the
		// walk goes over a copy of the list.
		this.lastPlace = place;
		for (Object listener : new ArrayList(this.listeners))
			((ClockTimeCallback)listener).onPlaceResult(this.lastPlace);
	}

	/**
	 * Adding a callback that is already present is ignored.
	 */
	public void addCallback(PlaceResultCallback callback) {
		if (!this.callbacks.contains(callback))
			this.callbacks.add(callback);
	}

	public void removeCallback(PlaceResultCallback callback) {
		this.callbacks.remove(callback);
	}

	@Override
	public void onError(String message) {
		for (int i = 0; i < this.callbacks.size(); i++)
			((PlaceResultCallback)this.callbacks.get(i)).onError(message);
	}

	@Override
	public void onResults(List places) {
		for (int i = 0; i < this.callbacks.size(); i++)
			((PlaceResultCallback)this.callbacks.get(i)).onResults(places);
		// Callbacks run before the copy is replaced, so getResults called inside a callback still
		// returns the previous search's places.
		this.results.clear();
		this.results.addAll(places);
	}

	public void clearListeners() {
		this.listeners.clear();
	}

	public void removeListener(ClockTimeCallback listener) {
		this.listeners.remove(listener);
	}

	public void search(String query) {
		GeocodeRequest.getInstance().search(WatermarkCameraApplication.getInstance(),query, this);
	}

	public List getResults() {
		return this.results;
	}

	/**
	 * Unlike addCallback, there is no duplicate check here. A listener added twice is called twice
	 * per place and needs two removeListener calls.
	 */
	public void addListener(ClockTimeCallback listener) {
		this.listeners.add(listener);
	}
}
