/*
 * Clear button for the place search: empties the search box, drops a leading entry of the add
 * category if one is first, refreshes the list and hides the button.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.View;

import com.nordetix.venue.Venue;
import com.nordetix.venue.VenueCategory;

final class LocationClearClickListener implements View.OnClickListener
{		
	final WatermarkLocationSelect locationSelect;
	LocationClearClickListener(WatermarkLocationSelect locationSelect)
	{
		this.locationSelect = locationSelect;
	}

	public final void onClick(View v) 
	{
			locationSelect.searchInput.setText("");
			// Only the first slot is checked, and the size test keeps get(0) from failing on an
			// empty list.
			if( locationSelect.locations.size() > 0 && ((Venue) locationSelect.locations.get(0)).getCategory() == VenueCategory.add )
			{
				locationSelect.locations.remove(0);
			}
			locationSelect.adapter.notifyDataSetChanged();
			locationSelect.clearButton.setVisibility(View.GONE);
		}
		
	}
