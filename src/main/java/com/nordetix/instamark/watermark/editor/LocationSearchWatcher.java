/*
 * Reacts to typing in the location search box. Any non-empty text starts a search on the owner and
 * shows the clear button, and the hint is shown only while the box is empty. When custom places
 * are enabled, the head of the place list holds at most one "add" venue that mirrors the current
 * text.
 */
package com.nordetix.instamark.watermark.editor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordetix.venue.Venue;
import com.nordetix.venue.VenueCategory;

class LocationSearchWatcher implements TextWatcher {
	final WatermarkLocationSelect owner;

	LocationSearchWatcher(WatermarkLocationSelect locationSelect) {
		this.owner = locationSelect;
	}

	public void afterTextChanged(Editable s) {
		if (s.toString().length() == 0) {
			this.owner.hintView.setVisibility(View.VISIBLE);
		} else {
			this.owner.hintView.setVisibility(View.GONE);
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().length() > 0) {
			this.owner.onSearchStarted();
			this.owner.clearView.setVisibility(View.VISIBLE);
		}
		if (this.owner.customPlaceEnabled) {
			// For example, typing "Pa" and then "Par" replaces the "Pa" add entry with "Par"
			// instead of stacking a second entry. The name, city and country all take the typed
			// text.
			if (s.length() > 0) {
				this.owner.customPlace = new Venue();
				this.owner.customPlace.setName(s.toString());
				this.owner.customPlace.setCountry(s.toString());
				this.owner.customPlace.setCity(s.toString());
				this.owner.customPlace.setCategory(VenueCategory.add);

				if (this.owner.places.size() > 0
						&& ((Venue) this.owner.places.get(0)).getCategory() == VenueCategory.add) {
					this.owner.places.remove(0);
				}

				this.owner.places.add(0, this.owner.customPlace);
			} else {
				if (this.owner.places.size() > 0
						&& ((Venue) this.owner.places.get(0)).getCategory() == VenueCategory.add) {
					this.owner.places.remove(0);
				}
				this.owner.clearView.setVisibility(View.GONE);
			}
			this.owner.placeAdapter.notifyDataSetChanged();
		}
	}
}
