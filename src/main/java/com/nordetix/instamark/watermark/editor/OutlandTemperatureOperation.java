/*
 * Shows the current temperature at a place the user picks. apply registers with
 * PlaceResultDispatcher and, unless isUser is true, starts the place search. Each place that
 * arrives triggers a weather request. The result is formatted and passed through
 * OutlandTemperatureHandler, so the text is set on the thread that created this object.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.setter.TextSetter;
import com.nordetix.geocode.PlaceResult;
import com.nordetix.weather.WeatherCallback;
import com.nordetix.weather.WeatherManager;

final class OutlandTemperatureOperation  implements WeatherCallback,ClockTimeCallback,WatermarkOperation
{
	private Context context; 
	private Handler handler = new OutlandTemperatureHandler(this);
	TextSetter setter;
	
	OutlandTemperatureOperation(Context context, TextSetter textSetter)
	{
		this.context = context;
		this.setter = textSetter;
	}
	@Override
	public void reset()
	{
		PlaceResultDispatcher.getInstance().removeListener(this);
	}
	@Override
	public void onPlaceResult(PlaceResult place)
	{
		// Longitude first, then latitude, as requestWeather takes them.
		WeatherManager.getInstance().requestWeather(String.valueOf(place.getLongitude()), String.valueOf(place.getLatitude()), this, false, false, false);
	}
	@Override
	public void onWeatherResult(InkPicbuffer.WeatherRes weather) 
	{
		// Only fields whose default operation is "outlandtemperature" are updated; other results
		// are dropped.
		if(setter.getDefaultOperation().equals("outlandtemperature"))
		{
	    	String text = WeatherDisplay.formatTemperature(context, Float.valueOf(weather.getTemp()).floatValue());
			Message message = new Message();
			message.obj = text;
			this.handler.sendMessage(message);
		}
		
	}
	

	
	@Override
	public void apply(boolean isUser) 
	{
		// addListener replays any place picked earlier, so a weather request can start here before
		// any new search.
		PlaceResultDispatcher.getInstance().addListener(this);
		if(!isUser)
			PlaceResultDispatcher.getInstance().start(context);
		if(isUser)
		{
			// Until the weather arrives, the field shows only the unit symbol, padded like the
			// final text.
			String unit = WeatherDisplay.getUnitSymbol(WatermarkCameraApplication.getInstance());
			unit = WatermarkTextHelper.addPadding(setter, unit);
			setter.setWMText(unit);
		}
	}

}
