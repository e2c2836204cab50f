/*
 * Names the axes a movable watermark may follow: horizontal only, vertical only, or both;
 * WatermarkLayout maps "x", "y" and "xy" onto these.
 */
package com.nordetix.instamark.watermark.model;

public enum MoveMode {
	X, Y, XY
}
