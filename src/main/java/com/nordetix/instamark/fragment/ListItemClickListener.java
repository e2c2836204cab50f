/*
 * Handles a tap on a colour picker list item. It reads the colour at the tapped position, reports
 * it through the fragment's listener, stores it as the current and selected colour, and then
 * closes the menu.
 */
package com.nordetix.instamark.fragment;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
	final ColorPickerFragment fragment;

	ListItemClickListener(ColorPickerFragment colorPickerFragment) {
		this.fragment = colorPickerFragment;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view,
			int position, long id) {
		int itemColor = fragment.colorAdapter.getItemColor(position);
		fragment.listener.onIndexChanged(itemColor);
		fragment.color = itemColor;
		fragment.colorAdapter.setSelectedColor(itemColor);
		ColorPickerFragment.closeMenu(fragment);
	}
}
