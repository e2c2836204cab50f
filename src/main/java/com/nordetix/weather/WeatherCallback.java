/*
 * Receives weather results: on the caller's thread for cached data, otherwise on a request thread.
 */
package com.nordetix.weather;

import com.nordetix.instamark.buffer.InkPicbuffer;

public interface WeatherCallback {
	/**
	 * 天气回调
	 * 
	 * @param result 天气结果
	 */
	public void onWeatherResult(InkPicbuffer.WeatherRes result);
}
