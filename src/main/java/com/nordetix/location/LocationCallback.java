/*
 * Notified of a location fix; fromCache is true for a last-known location rather than a freshly
 * reported one.
 */
package com.nordetix.location;

import android.location.Location;

public interface LocationCallback {
	void onLocationFound(Location location, boolean fromCache);
}
