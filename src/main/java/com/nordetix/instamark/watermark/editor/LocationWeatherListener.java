/*
 * Fetches the weather for the current position and shows its icon on a watermark. apply registers
 * for location updates and restarts the location helper. The first non-null fix triggers one
 * weather request and unregisters, and the icon name from the result goes to WeatherIconHandler,
 * which loads and sets the image. reset unregisters from both helpers.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Message;

import java.util.Locale;

import com.nordetix.instamark.buffer.InkPicbuffer.WeatherRes;
import com.nordetix.instamark.utils.InfoType;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.setter.ImageSetter;
import com.nordetix.location.LocationCallback;
import com.nordetix.location.LocationHelper;
import com.nordetix.weather.WeatherCallback;
import com.nordetix.weather.WeatherManager;

class LocationWeatherListener implements LocationCallback, WeatherCallback,
		WatermarkOperation {
	private Handler weatherHandler;
	private Context context;
	ImageSetter watermark;

	LocationWeatherListener(Context context, ImageSetter ink) {
		// A Handler built with no looper argument binds to the constructing thread's looper, so
		// the icon is always set on that thread, whichever thread delivers the weather.
		weatherHandler = new WeatherIconHandler(this);
		this.context = context;
		this.watermark = ink;
	}

	@Override
	public void reset() {
		LocationHelper.getInstance().removeListener(this);
		WeatherManager.getInstance().removeListener(this);
	}

	@Override
	public void onLocationFound(Location location, boolean updated) {
		if (location != null) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			// Locale.US keeps "." as the decimal separator whatever the device locale; for
			// example, 48.856613 becomes "48.8566". Note that longitude is passed to
			// requestWeather first.
			String latitudeText = String.format(Locale.US, "%.4f", latitude);
			String longitudeText = String.format(Locale.US, "%.4f", longitude);
			WeatherManager.getInstance().requestWeather(longitudeText,latitudeText, this, true, true, false);
			LocationHelper.getInstance().removeListener(this);
		}
	}

	@Override
	public void onWeatherResult(WeatherRes weather) {
		if (weather != null) {
			Message msg = new Message();
			msg.obj = weather.getIcon();
			this.weatherHandler.sendMessage(msg);
		}
	}

	@Override
	public void apply(boolean updated) {
		WeatherDisplay.setInfoType(InfoType.weather);
		LocationHelper.getInstance().addListener(this);
		// Stopping and then starting restarts the helper so this newly added listener receives a
		// fix.
		LocationHelper.getInstance().stop();
		LocationHelper.getInstance().start();
	}

}
