/*
 * One header group of a SectionedListAdapter: the position of its first item, and how many items
 * share its header id, counted up while the sections are built.
 */
package com.nordetix.instamark.widget;

final class Section {
	private int firstPosition;

	private int itemCount;

	final SectionedListAdapter owner;

	public Section(SectionedListAdapter owner,
			int firstPosition) {
		this.owner = owner;
		this.firstPosition = firstPosition;
		itemCount = 0;
	}

	public final int getItemCount() {
		return itemCount;
	}

	public final int getFirstPosition() {
		return firstPosition;
	}

	public final void incrementItemCount() {
		itemCount++;
	}
}
