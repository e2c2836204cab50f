/*
 * Handles a tap on a listed place: the venue at that position goes to the static result listener
 * when one is set, and the picker screen closes either way.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.View;
import android.widget.AdapterView;

import com.nordetix.venue.Venue;

final class LocationItemClickListener implements AdapterView.OnItemClickListener
{		
	final WatermarkLocationSelect locationSelect;
	LocationItemClickListener(WatermarkLocationSelect locationSelect)
	{
		this.locationSelect = locationSelect;
	}
	
	public final void onItemClick(AdapterView a, View v, int position, long id) 
	{
		if(WatermarkLocationSelect.resultListener != null ){
			// position indexes the same locations list the adapter displays, so the two must stay
			// in step.
			WatermarkLocationSelect.resultListener.onPlaceChanged((Venue) locationSelect.locations.get(position));
		}
	    locationSelect.finish();
	}
}
