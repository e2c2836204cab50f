/*
 * Adapter that passes item calls straight to a HeaderListAdapter while grouping its positions into
 * sections by header id. Sections are computed at construction and recomputed by a
 * SectionedDataSetObserver on every change. Each section's header view is the source's header view
 * for the section's first position.
 */
package com.nordetix.instamark.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SectionedListAdapter extends BaseAdapter implements
		SectionedAdapter {
	HeaderListAdapter sourceAdapter;
	Section[] sections;

	public SectionedListAdapter(HeaderListAdapter adapter) {
		this.sourceAdapter = adapter;
		// The source must not be null. Registering here makes every later source change rebuild
		// the sections.
		sourceAdapter.registerDataSetObserver(new SectionedDataSetObserver(
				this, (byte) 0));
		sections = buildSections(adapter);
	}

	@Override
	public final int getSectionCount() {
		return sections.length;
	}

	@Override
	public final int getSectionItemCount(int sectionIndex) {
		// An index outside 0 to getSectionCount() - 1 throws ArrayIndexOutOfBoundsException.
		return sections[sectionIndex].getItemCount();
	}

	@Override
	public final View getSectionHeaderView(int sectionIndex, View convertView,
			ViewGroup parent) {
		return sourceAdapter.getHeaderView(
				sections[sectionIndex].getFirstPosition(), convertView, parent);
	}

	protected final Section[] buildSections(HeaderListAdapter headerAdapter) {
		Map<Long, Section> sectionMap = new HashMap<Long, Section>();
		List<Section> sections = new ArrayList<Section>();

		// Consecutive or not, items sharing a header id share one section.
		for (int i = 0; i < headerAdapter.getCount(); i++) {
			Long headerId = headerAdapter.getHeaderId(i);
			Section section = sectionMap.get(headerId);
			if (section == null) {
				section = new Section(this, i);
				sections.add(section);
			}
			section.incrementItemCount();
			sectionMap.put(headerId, section);
		}
		// With header ids A, A, B, A the result is section A starting at 0 with 3 items, then
		// section B starting at 2 with 1 item. Sections keep the order of first appearance, and
		// their item counts add up to getCount.
		Section[] sections2 = new Section[sections.size()];
		return sections.toArray(sections2);
	}

	// Adapter methods.

	@Override
	public final int getCount() {
		return sourceAdapter.getCount();
	}

	@Override
	public final Object getItem(int position) {
		return sourceAdapter.getItem(position);
	}

	@Override
	public final long getItemId(int position) {
		return sourceAdapter.getItemId(position);
	}

	@Override
	public final int getItemViewType(int i) {
		return sourceAdapter.getItemViewType(i);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return sourceAdapter.getView(position, convertView, parent);
	}

	@Override
	public final int getViewTypeCount() {
		return sourceAdapter.getViewTypeCount();
	}

	@Override
	public final boolean hasStableIds() {
		return sourceAdapter.hasStableIds();
	}
}
