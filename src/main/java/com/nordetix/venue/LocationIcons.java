/*
 * Maps a venue category to the drawable shown for it, so each parsed category gets an icon.
 */
package com.nordetix.venue;

import com.nordetix.instamark.R;

public final class LocationIcons {
	public static int getIconResource(VenueCategory vc) {
		// Starting from the default means any category without its own case still returns a valid
		// icon.
		int id = R.drawable.location_default;
		switch (vc) {
			case travel:
				id = R.drawable.location_travel;
				break;
			case building:
				id = R.drawable.location_building;
				break;
			case food:
				id = R.drawable.location_food;
				break;
			case shops:
				id = R.drawable.location_shops;
				break;
			case parks_outdoors:
				id = R.drawable.location_parks_outdoors;
				break;
			case arts_entertainment:
				id = R.drawable.location_arts_entertainment;
				break;
			case nightlife:
				id = R.drawable.location_nightlife;
				break;
			case education:
				id = R.drawable.location_education;
				break;
			case add:
				id = R.drawable.location_add;
				break;
			// The location case falls through to default and keeps the default icon.
			case location:
				id = R.drawable.location_default;
			default:
				break;
		}
		return id;
	}
}
