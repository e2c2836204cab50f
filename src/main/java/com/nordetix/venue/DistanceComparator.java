/*
 * Orders venues by ascending distance; a venue with no reported distance keeps -1 and so sorts
 * before all others.
 */
package com.nordetix.venue;

import java.util.Comparator;

final class DistanceComparator
implements Comparator
{
	final VenueResponseHandler owner;

	DistanceComparator(VenueResponseHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public final int compare(Object first, Object second)
	{
		return ((Venue)first).getDistance() - ((Venue)second).getDistance();
	}
}
