/*
 * Runs a place search when the keyboard's search action fires. It starts the search on
 * WatermarkLocationManager, remembers the keyword and puts a custom "add" venue built from the
 * keyword at the head of the list. It then refreshes the list, tells the owner a search has
 * started and toggles the soft keyboard.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.nordetix.venue.Venue;
import com.nordetix.venue.VenueCategory;

class SearchActionListener implements TextView.OnEditorActionListener {
	final WatermarkLocationSelect owner;

	SearchActionListener(WatermarkLocationSelect locationSelect) {
		this.owner = locationSelect;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean result = false;
		// Only the search action is consumed by returning true; other actions return false so
		// their default handling runs.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			this.owner.loadingView.setVisibility(View.VISIBLE);
			// The manager searches only once it holds a location; before that, this call returns
			// without searching.
			WatermarkLocationManager.getInstance(this.owner.context).searchPlaces(
					this.owner.searchEdit.getText().toString());
			this.owner.keyword = this.owner.searchEdit.getText().toString();
			this.owner.customPlace = new Venue();
			this.owner.customPlace.setName(this.owner.keyword);
			this.owner.customPlace.setCountry(this.owner.keyword);
			this.owner.customPlace.setCity(this.owner.keyword);
			this.owner.customPlace.setCategory(VenueCategory.add);

			// Any existing add venue is dropped first so the head of the list keeps a single add
			// entry.
			if (this.owner.places.size() > 0
					&& ((Venue) this.owner.places.get(0)).getCategory() == VenueCategory.add) {
				this.owner.places.remove(0);
			}

			this.owner.places.add(0, this.owner.customPlace);
			this.owner.placeAdapter.notifyDataSetChanged();
			this.owner.onSearchStarted();

			InputMethodManager imm2 = (InputMethodManager) this.owner.context
					.getSystemService(Context.INPUT_METHOD_SERVICE);

			imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

			result = true;
		}
		return result;
	}
}
