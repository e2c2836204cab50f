package com.nordetix.instamark.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Items grouped into sections, each with a header view.
 */
public interface SectionedAdapter extends ListAdapter {
	int getSectionCount();

	int getSectionItemCount(int sectionIndex);

	View getSectionHeaderView(int sectionIndex, View convertView, ViewGroup parent);
}
