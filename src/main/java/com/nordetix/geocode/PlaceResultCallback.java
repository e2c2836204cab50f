/*
 * Receives parsed place lists, or an error message string, from PlacesJsonHandler.
 */
package com.nordetix.geocode;

import java.util.List;

public interface PlaceResultCallback {
	void onResults(List results);

	void onError(String message);
}
