/*
 * Keeps one start and one end coordinate in a process-wide singleton and reports the distance
 * between them to registered listeners. Either setter stores its point and, once both have been
 * set, recomputes the distance and pushes it to each listener in registration order. A listener
 * added after both points exist gets the current distance at once, so registering before or after
 * setting points gives the same result.
 */
package com.nordetix.location2;

import android.location.Location;

import java.util.ArrayList;

public final class DistanceTracker {
	private static DistanceTracker instance = null;
	private double startLongitude;
	private double startLatitude;
	private double endLongitude;
	private double endLatitude;
	private boolean hasStart = false;
	private boolean hasEnd = false;
	private int distance = 0;
	private ArrayList listeners = new ArrayList();

	private static int distanceBetween(double d, double d1, double d2,
			double d3) {
		double d5 = toRadians(d3) - toRadians(d1);
		double d6 = toRadians(d) - toRadians(d2);
		double d7 = Math.pow(Math.sin(d6 / 2D), 2D)
				+ Math.cos(toRadians(d)) * Math.cos(toRadians(d2))
				* Math.pow(Math.sin(d5 / 2D), 2D);
		// haversine term is unused; the result comes from Location.distanceTo
		Math.asin(Math.sqrt(d7));
		Location location = new Location("distance");
		Location location1 = new Location("distance");
		location.setLatitude(d);
		location.setLongitude(d1);
		location1.setLatitude(d2);
		location1.setLongitude(d3);
		// Location.distanceTo gives meters as a float, and the cast truncates, so 12.9 m is
		// reported as 12.
		return (int) location.distanceTo(location1);
	}

	public static DistanceTracker getInstance() {
		if (instance == null)
			instance = new DistanceTracker();
		return instance;
	}

	private void notifyListeners(int i) {
		for (int j = 0; j < listeners.size(); j++)
			((DistanceListener) listeners.get(j)).onDistanceChanged(i);

	}

	private static double toRadians(double d) {
		return 3.1415926535898D * d / 180D;
	}

	public final void addListener(DistanceListener distancelistener) {
		// Registering the same listener again is ignored, so it is notified only once per change.
		if (!listeners.contains(distancelistener)) {
			listeners.add(distancelistener);
			if (hasStart && hasEnd)
				distancelistener.onDistanceChanged(distance);
		}
	}

	public final void clearListeners() {
		listeners.clear();
	}

	public final void setEndPoint(double d, double d1) {
		hasEnd = true;
		endLatitude = d;
		endLongitude = d1;
		if (hasStart) {
			distance = distanceBetween(startLatitude, startLongitude,
					endLatitude, endLongitude);
			notifyListeners(distance);
		}
	}

	public final void setStartPoint(double d, double d1) {
		hasStart = true;
		startLatitude = d;
		startLongitude = d1;
		if (hasEnd) {
			distance = distanceBetween(startLatitude, startLongitude,
					endLatitude, endLongitude);
			notifyListeners(distance);
		}
	}

	private DistanceTracker() {
	}
}
