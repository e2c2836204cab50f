/*
 * Mutable holder for one place parsed from a JSON search result: identifier, name, formatted
 * address, coordinates, reference and a list of type strings. PlacesJsonHandler fills it only
 * through the setters, and latitude and longitude stay 0.0 when an item carries no location.
 */
package com.nordetix.geocode;

import java.util.List;

public final class PlaceResult {
	private String id;
	private String name;
	private String address;
	private double latitude;
	private double longitude;
	private String reference;
	/**
	 * Raw List; PlacesJsonHandler puts String elements in it, copied from the item's types array.
	 */
	private List	types;

	public final String getName() {
		return this.name;
	}

	public final void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final void setTypes(List types) {
		this.types = types;
	}

	public final String getAddress() {
		return this.address;
	}

	public final void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final double getLatitude() {
		return this.latitude;
	}

	public final void setAddress(String address) {
		this.address = address;
	}

	public final double getLongitude() {
		return this.longitude;
	}

	public final void setReference(String reference) {
		this.reference = reference;
	}
}
