package com.nordetix.photo.process;

/**
 * kind selects the engine and id is what that engine receives. The FilterManager argument is not
 * stored.
 */
final class FilterEntry {
	int id;
	int kind;

	FilterEntry(FilterManager paramFilterManager, int paramInt1, int paramInt2) {
		this.kind = paramInt1;
		this.id = paramInt2;
	}
}
