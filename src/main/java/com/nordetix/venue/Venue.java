/*
 * Mutable record for one search result, filled field by field by the response handler.
 */
package com.nordetix.venue;

public final class Venue {
	private String name;
	private String address;
	private String city;
	private String state;
	private String country;
	/**
	 * -1 means the response gave no distance, which puts the venue first when sorted by distance.
	 */
	private int distance = -1;
	private boolean open = true;
	/**
	 * location is the fallback used when no icon category is recognised.
	 */
	private VenueCategory category = VenueCategory.location;

	public final String getName() {
		return this.name;
	}

	public final void setDistance(int distance) {
		this.distance = distance;
	}

	public final void setCategory(VenueCategory category) {
		this.category = category;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final int getDistance() {
		return this.distance;
	}

	public final void setAddress(String address) {
		this.address = address;
	}

	public final String getCity() {
		return this.city;
	}

	public final void setCity(String city) {
		this.city = city;
	}

	public final String getCountry() {
		return this.country;
	}

	public final void setState(String state) {
		this.state = state;
	}

	public final VenueCategory getCategory() {
		return this.category;
	}

	public final void setCountry(String country) {
		this.country = country;
	}

	public final boolean isOpen() {
		return this.open;
	}

	/**
	 * Once called there is no way to reopen the venue.
	 */
	public final void markClosed() {
		this.open = false;
	}
}
