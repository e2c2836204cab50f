/*
 * Callback through which DistanceTracker reports each newly computed distance.
 */
package com.nordetix.location2;

public interface DistanceListener {
	public void onDistanceChanged(int distance);
}
