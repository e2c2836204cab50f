/*
 * Forwards change and invalidation callbacks from a wrapped adapter to a DelegatingListAdapter, so
 * that adapter's own observers hear about changes in the source data.
 */
package com.nordetix.instamark.widget;

import android.database.DataSetObserver;

final class DelegatingDataSetObserver extends DataSetObserver {
	final DelegatingListAdapter adapter;

	DelegatingDataSetObserver(DelegatingListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onChanged() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onInvalidated() {
		adapter.notifyDataSetInvalidated();
	}
}
