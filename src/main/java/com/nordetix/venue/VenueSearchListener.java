/*
 * Receives search outcomes: the shared distance-sorted venue list with its query, or a short error
 * text.
 */
package com.nordetix.venue;

import java.util.List;

public abstract interface VenueSearchListener {
	public abstract void onVenuesFound(List venues, String query);

	public abstract void onError(String message);
}
