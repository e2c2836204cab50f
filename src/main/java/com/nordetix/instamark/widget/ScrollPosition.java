package com.nordetix.instamark.widget;

/**
 * Where a list inside a sliding panel is scrolled: at its first row, at its last, or between.
 */
public enum ScrollPosition {
	FIRST, LAST, SCROING
}
