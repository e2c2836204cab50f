/*
 * Grid adapter over a fixed table of 21 ARGB colour ints. Each cell is a TextView filled with its
 * colour and tagged with the same int. The cell count is columns times rows, and both are set from
 * outside, so that product must not exceed the table length.
 */
package com.nordetix.instamark.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class ColorGridAdapter extends BaseAdapter {
	
	/**
	 * Grid position doubles as the index into this array, for getItem, getItemId and getView
	 * alike.
	 */
	public static final int[] COLORS;
	int rows;
	int columns;
	Context context;
	
	static {
	   final int[] colors = new int[21];
	   colors[0] = Color.BLACK;
     colors[1] = -16777089;
	   colors[2] = Color.BLUE;
	   colors[3] = -16744704;
	   colors[4] = -16744577;
	   colors[5] = Color.GREEN;
	   colors[6] = -16711809;
	   colors[7] = -16711681;
	   colors[8] = -8454017;
	   colors[9] = -8453889;
	   colors[10] = -8421632;
	   colors[11] = -8421505;
	   colors[12] = Color.RED;
	   colors[13] = -65409;
     colors[14] = -65281;
	   colors[15] = -33024;
	   colors[16] = -32897;
	   colors[17] = -32769;
	   colors[18] = Color.YELLOW;
	   colors[19] = -129;
	   colors[20] = Color.WHITE;
	   COLORS = colors;
	}

	public final int getCount() {
		// Example: 3 columns by 7 rows gives 21 cells, one per colour. Any larger product makes
		// positions past 20 throw ArrayIndexOutOfBoundsException when indexing COLORS.
		return columns * rows;
	}

	public final Object getItem(int position) {
		return COLORS[position];
	}

	public final long getItemId(int position) {
		// The colour int itself serves as the item id, widened to long, so colours with the alpha
		// high bit set give negative ids.
		return COLORS[position];
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		TextView colorFiller = (TextView) convertView;
		// Only a freshly created TextView gets layout params, padding and height. A recycled
		// convertView keeps the settings it already has, and only its colour and tag are reset
		// below.
		if (convertView == null) {
			AbsListView.LayoutParams absParams = new AbsListView.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT);
			colorFiller = new TextView(context);
			colorFiller.setLayoutParams(absParams);
			colorFiller.setPadding(4, 4, 4, 4);
			colorFiller.setHeight(48);
		}
		colorFiller.setBackgroundColor(COLORS[position]);
		// The colour is stored boxed as the tag, so whoever holds the cell can read it back with
		// getTag.
		colorFiller.setTag(Integer.valueOf(COLORS[position]));
		return colorFiller;
	}
}
