/*
 * A ListAdapter that also gives each position a header id and a header view. SectionedListAdapter
 * groups positions that share an id.
 */
package com.nordetix.instamark.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface HeaderListAdapter extends ListAdapter {
	long getHeaderId(int position);

	View getHeaderView(int position, View convertView, ViewGroup parent);
}
