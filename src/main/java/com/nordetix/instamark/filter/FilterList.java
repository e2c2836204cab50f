/*
 * Builds the fixed list of built-in photo filters, in display order, as FilterItem entries that
 * pair a string resource and a drawable resource with an integer type id; Filters exposes one
 * shared instance of it.
 */
package com.nordetix.instamark.filter;

import com.nordetix.instamark.R;

import java.util.ArrayList;

// name, thumbnail and filter type id of each built-in filter
final class FilterList extends ArrayList
{
	/**
	 * List order is insertion order, so filter_origin with type id 0 is at index 0. The type ids
	 * are not contiguous (1002, 1012, 1007, ...), so an item's index differs from its id.
	 */
	FilterList()
	{
		add(new FilterItem(R.string.filter_origin,
				R.drawable.origin,
				0
				));
		add(new FilterItem(R.string.filter_lomo,
				R.drawable.lomo,
				1002
				));
		add(new FilterItem(R.string.filter_sunset,
				R.drawable.sunset,
				1012
				));
		add(new FilterItem(R.string.filter_warm,
				R.drawable.warm,
				1007
				));
		add(new FilterItem(R.string.filter_ice,
				R.drawable.ice,
				1008
				));
		add(new FilterItem(R.string.filter_grayscale,
				R.drawable.grayscale,
				1001
				));
		add(new FilterItem(R.string.filter_blues,
				R.drawable.blues,
				1006
				));
		add(new FilterItem(R.string.filter_shadows,
				R.drawable.shadows,
				2003
				));
		add(new FilterItem(R.string.filter_yesterday,
				R.drawable.yesterday,
				2004
				));
		add(new FilterItem(R.string.filter_glow,
				R.drawable.glow,
				2005
				));
		add(new FilterItem(R.string.filter_bw,
				R.drawable.bw,
				2009
				));
	}
}
