/*
 * Wraps a possibly null ListAdapter, passing list calls through to it and reporting no sections.
 * The constructor registers a DelegatingDataSetObserver on the wrapped adapter, so its change
 * events are re-announced by this adapter.
 */
package com.nordetix.instamark.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public final class DelegatingListAdapter extends BaseAdapter implements
		SectionedAdapter {
	private ListAdapter adapter;
	/**
	 * Field initialisers run before the constructor body, so the registration in the constructor
	 * never passes null.
	 */
	private DataSetObserver observer = new DelegatingDataSetObserver(this);

	public DelegatingListAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
	}

	@Override
	public final int getCount() {
		return (adapter == null) ? 0 : adapter.getCount();
	}

	@Override
	public final Object getItem(int position) {
		return (adapter == null) ? null : adapter.getItem(position);
	}

	/**
	 * getItemId, getItemViewType and getView use adapter without a null check. With a null adapter
	 * getCount reports 0, so there is no valid position to pass them.
	 */
	@Override
	public final long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public final int getItemViewType(int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return adapter.getView(position, convertView, parent);
	}

	/**
	 * Returns 1 for a null adapter because ListView rejects a view type count below 1.
	 */
	@Override
	public final int getViewTypeCount() {
		return (adapter == null) ? 1 : adapter.getViewTypeCount();
	}

	@Override
	public final boolean hasStableIds() {
		return (adapter != null) && adapter.hasStableIds();
	}

	@Override
	public final int getSectionCount() {
		return 0;
	}

	@Override
	public final int getSectionItemCount(int sectionIndex) {
		return 0;
	}

	@Override
	public final View getSectionHeaderView(int section, View convertView,
			ViewGroup parent) {
		return null;
	}
}
