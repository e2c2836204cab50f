/*
 * Fills a field with one weather value for the device's current location. apply stores the field's
 * default operation, registers for a location and restarts LocationHelper. The first non-null
 * location triggers a weather request and unregisters this object. The result is turned into text
 * for the stored operation and passed through WeatherHandler, so it is set on the thread that
 * created this object.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.utils.InfoType;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.setter.TextSetter;
import com.nordetix.location.LocationCallback;
import com.nordetix.location.LocationHelper;
import com.nordetix.weather.WeatherCallback;
import com.nordetix.weather.WeatherManager;

import java.util.Locale;

final class WeatherOperation implements LocationCallback, WeatherCallback,WatermarkOperation
{
	private Context context = null;
	TextSetter setter = null;
	private String operation = null;
	private Handler handler = new WeatherHandler(this);

	WeatherOperation(Context context, TextSetter textSetter)
	{
		this.context = context;
		this.setter = textSetter;
	}

	@Override
	public void reset()
	{
		LocationHelper.getInstance().removeListener(this);
		WeatherManager.getInstance().removeListener(this);
	}

	public void onLocationFound(Location location, boolean complexion)
	{
	    // A null location is ignored, and the listener stays registered for the next one.
	    if (location == null)
	      return;
	    double la = location.getLatitude();
	    double lo = location.getLongitude();
	    // Locale.US keeps the decimal point as '.', and %.4f rounds to four places: 12.345678
	    // becomes "12.3457".
	    String slo = String.format(Locale.US, "%.4f", Double.valueOf(lo));
	    String sla = String.format(Locale.US, "%.4f", Double.valueOf(la));
	    // Max and min temperature use a different set of request flags from every other operation,
	    // including a null operation.
	    if(operation != null)
	    {
	    	if(operation.equals("maxtemperature") || operation.equals("minitemperature"))
	    		WeatherManager.getInstance().requestWeather(slo, sla, this, false, false, true);
	    	else
	    		WeatherManager.getInstance().requestWeather(slo, sla, this, true, true, false);
	    }
	    else
	    	WeatherManager.getInstance().requestWeather(slo, sla, this, true, true, false);
	    LocationHelper.getInstance().removeListener(this);
	}

	public void onWeatherResult(InkPicbuffer.WeatherRes weather)
	{
		// A null operation or a null result leaves the field unchanged.
		if((this.operation != null) && (weather != null))
		{
			String text = "";
			Float f;
			if (this.operation.equals("temperature"))
				text = WeatherDisplay.formatTemperature(context,Float.valueOf(weather.getTemp()).floatValue());
			else if (this.operation.equals("maxtemperature"))
			{
				f = Float.valueOf(weather.getMax());
				text = WeatherDisplay.formatTemperature(context, f.floatValue());
			}
			else if (this.operation.equals("minitemperature"))
			{
				f = Float.valueOf(weather.getMin());
				text = WeatherDisplay.formatTemperature(context,f.floatValue());
			}
			else if (this.operation.equals("windspeed"))
			{
				f = Float.valueOf(weather.getWinds());
				// The wind speed is cut to a whole number, not rounded: 12.7 gives "12km/h".
				text = String.format("%d", new Object[] {Integer.valueOf(f.intValue()) }) + "km/h";
			}
			else if (this.operation.equals("moisture"))
				text = weather.getHumi() + "%";
			else if (this.operation.equals("airpressure"))
				text = weather.getPress();
			else if (this.operation.equals("sunrise"))
				text = weather.getRise();
			else if (this.operation.equals("sunset"))
				text = weather.getSet();
			// An operation not matched above still sends the empty string, which is padded and
			// set.
			Message message = new Message();
			message.obj = text;
			this.handler.sendMessage(message);
		}
	}

	
	@Override
	public void apply(boolean isUser) 
	{
	    // This is read on every apply, so onWeatherResult picks its value using the operation from
	    // the last apply.
	    this.operation = this.setter.getDefaultOperation();
	    WeatherDisplay.setInfoType(InfoType.weather);
	    LocationHelper.getInstance().addListener(this);
	    LocationHelper.getInstance().stop();
	    LocationHelper.getInstance().start();
	    
		if(isUser)
		{
			// For the three temperature operations, the field shows the padded unit symbol until
			// the weather arrives.
			if(this.operation.equals("temperature") || this.operation.equals("maxtemperature") || this.operation.equals("minitemperature"))
			{
				String unit = WeatherDisplay.getUnitSymbol(WatermarkCameraApplication.getInstance());
				unit = WatermarkTextHelper.addPadding(setter, unit);
				setter.setWMText(unit);
			}
		}
	}

}
