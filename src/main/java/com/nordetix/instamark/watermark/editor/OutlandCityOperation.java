/*
 * Sets a field's text to the name of a place the user picks. For the distance operations it also
 * records that place as the start or end point of the distance tracker. Most operations get the
 * place from the PlaceSearchManager picker. "weather-outlandcity" gets it through
 * PlaceResultDispatcher, which also replays the last picked place. Each branch of onPlaceResult
 * unregisters from the source its operation registered with.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;

import com.nordetix.instamark.watermark.setter.TextSetter;
import com.nordetix.location2.DistanceTracker;
import com.nordetix.geocode.PlaceResult;

final class OutlandCityOperation implements ClockTimeCallback, WatermarkOperation
{
	private Context context; 
	private TextSetter setter;
	
	OutlandCityOperation(Context context, TextSetter textSetter)
	{
		this.context = context;
		this.setter = textSetter;
	}
	@Override
	public void onPlaceResult(PlaceResult place) 
	{
	    if(this.setter.getOperation().equals("outlandcity"))
	    {
	    	PlaceSearchManager.getInstance().removeListener(this);
	    	
	    }
	    else if(this.setter.getOperation().equals("distance-place-city-a"))
	    {
			DistanceTracker.getInstance().setStartPoint(place.getLatitude(), place.getLongitude());
			PlaceSearchManager.getInstance().removeListener(this);
		} 
	    else if(this.setter.getOperation().equals("distance-place-city-b"))
	    {
			DistanceTracker.getInstance().setEndPoint(place.getLatitude(), place.getLongitude());
			PlaceSearchManager.getInstance().removeListener(this);
		} 
	    else if(this.setter.getOperation().equals("weather-outlandcity"))
	    {
	    	PlaceResultDispatcher.getInstance().removeListener(this);
	    }
		// The name is shown for every operation, including ones not matched above.
		String id = place.getName();
		id = WatermarkTextHelper.addPadding(setter, id);
		setter.setWMText(id);
	}
	@Override
	public void reset() 
	{
		// Only the dispatcher registration is dropped here; picker registrations are removed in
		// onPlaceResult when a result arrives.
		PlaceResultDispatcher.getInstance().removeListener(this);
	}

	
	@Override
	public void apply(boolean isUse) 
	{
	    if(this.setter.getOperation().equals("weather-outlandcity"))
	    {
	      PlaceResultDispatcher.getInstance().addListener(this);
	      // With isUse true this only registers, so a replayed earlier place, if any, fills the
	      // field without opening the picker.
	      if(!isUse)
	    	  PlaceResultDispatcher.getInstance().start(context);
	    }
		if(this.setter.getOperation().equals("outlandcity") || this.setter.getOperation().equals("distance-place-city-b") || this.setter.getOperation().equals("distance-place-city-a"))
		{
			// When isUse is true these operations do nothing.
			if(!isUse)
			{
				PlaceSearchManager.getInstance().addListener(this);
				PlaceSearchManager.getInstance().launch(context);
			}
		}
	}

}
