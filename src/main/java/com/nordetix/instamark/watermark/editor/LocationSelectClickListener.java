/*
 * Reloads the place list on click, but only when no search is running and the list has something
 * to replace.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.View;

final class LocationSelectClickListener implements View.OnClickListener
{		
	final WatermarkLocationSelect locationSelect;
	LocationSelectClickListener(WatermarkLocationSelect locationSelect)
	{
		this.locationSelect = locationSelect;
	}

	public final void onClick(View v) 
	{
		if( !locationSelect.searching && locationSelect.locations.size() > 0  )
		{
			// The list is emptied and redrawn before the reload, so old entries disappear at once.
			locationSelect.locations.clear();
			locationSelect.adapter.notifyDataSetChanged();
			locationSelect.reloadLocations();
		}
		
	}
		
}
