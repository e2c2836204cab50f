/*
 * Passes the place in the tapped row of the place select screen to that screen's static callback,
 * then closes the screen.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.View;
import android.widget.AdapterView;

import com.nordetix.geocode.PlaceResult;

final class PlaceItemClickListener implements AdapterView.OnItemClickListener
{
	WatermarkGooglePlaceSelect placeSelect = null;
	
	PlaceItemClickListener(WatermarkGooglePlaceSelect placeSelect)
	{
		this.placeSelect = placeSelect;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
	{
		// position is used as an index into places, and the callback runs before finish.
		WatermarkGooglePlaceSelect.callback.onPlaceResult((PlaceResult)this.placeSelect.places.get(position));
	    this.placeSelect.finish();
	}

	
}
