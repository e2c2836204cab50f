package com.nordetix.instamark.watermark.editor;

import android.content.Context;

import com.nordetix.geocode.PlaceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared fan-out of a picked place to every registered callback, keeping the last place for
 * late listeners.
 */
public final class PlaceResultDispatcher implements ClockTimeCallback
{
	private static PlaceResultDispatcher instance = null;
	private List listeners = null;
	private PlaceResult lastPlace = null;

	private PlaceResultDispatcher()
	{
		this.listeners = new ArrayList();
	}

	public static PlaceResultDispatcher getInstance() {
		if (instance == null)
			instance = new PlaceResultDispatcher();
		return instance;
	}

	public void start(Context context) {
		PlaceSearchManager.getInstance().addListener(this);
		PlaceSearchManager.getInstance().launch(context);
	}

	@Override
	public void onPlaceResult(PlaceResult place) {
		this.lastPlace = place;
		// Unregisters from the search manager after each result, so start must be called again for
		// the next search. Listeners may remove themselves, so the walk goes over a copy.
		for (Object listener : new ArrayList(this.listeners))
			((ClockTimeCallback)listener).onPlaceResult(this.lastPlace);
		PlaceSearchManager.getInstance().removeListener(this);
	}

	/**
	 * A new listener gets the last place right away, then is added once; adding it again only
	 * replays the place.
	 */
	public void addListener(ClockTimeCallback listener) {
		if (this.lastPlace != null)
			listener.onPlaceResult(this.lastPlace);
		if (!this.listeners.contains(listener))
			this.listeners.add(listener);
	}

	public void clearListeners() {
		this.listeners.clear();
	}

	public void removeListener(ClockTimeCallback listener) {
		this.listeners.remove(listener);
	}

}
