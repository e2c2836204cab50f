/*
 * Keeps a SectionedListAdapter's sections in step with its source adapter. On each change or
 * invalidation it rebuilds the sections first and only then notifies, so observers that read
 * section counts see the new grouping.
 */
package com.nordetix.instamark.widget;

import android.database.DataSetObserver;

final class SectionedDataSetObserver extends DataSetObserver {
	final SectionedListAdapter adapter;

	private SectionedDataSetObserver(SectionedListAdapter adapter2) {
		adapter = adapter2;
	}

	SectionedDataSetObserver(SectionedListAdapter adapter2, byte unused) {
		this(adapter2);
	}

	@Override
	public final void onChanged() {
		adapter.sections = adapter
				.buildSections(adapter.sourceAdapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onInvalidated() {
		adapter.sections = adapter
				.buildSections(adapter.sourceAdapter);
		adapter.notifyDataSetInvalidated();
	}
}
