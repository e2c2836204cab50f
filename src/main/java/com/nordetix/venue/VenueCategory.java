/*
 * Icon categories for venues; the lowercase names match the path segments the response handler
 * compares against.
 */
package com.nordetix.venue;

public enum VenueCategory {
	travel, building, food, shops, parks_outdoors, arts_entertainment, nightlife, education, location, add;
}
