/*
 * Provider callback for LocationHelper. The first fix is stored as the helper's lastLocation, sent
 * to listeners with fromCache false, and then updates are removed so no more fixes arrive.
 * Provider enable, disable and status events are ignored.
 */
package com.nordetix.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class LocationUpdateListener implements LocationListener {
	final LocationHelper framework;

	LocationUpdateListener(LocationHelper helper) {
		super();
		this.framework = helper;
	}

	public final void onLocationChanged(Location location) {
		// Stored before notifying, so a listener added later through addListener gets this fix
		// replayed.
		this.framework.lastLocation = location;
		this.framework.notifyListeners(location, false);
		// A single fix is enough, stop listening afterwards
		this.framework.locationManager.removeUpdates(this.framework.locationListener);
	}

	public final void onProviderDisabled(String provider) {
	}

	public final void onProviderEnabled(String provider) {
	}

	public final void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
