/*
 * Holds which native backend runs a filter and the filter's id within it.
 */
package com.nordetix.photo.process;

final class FilterEntry {
	int id;
	int kind;

	FilterEntry(FilterManager manager, int kind, int id) {
		this.kind = kind;
		this.id = id;
	}
}
