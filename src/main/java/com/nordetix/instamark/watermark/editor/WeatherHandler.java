/*
 * Receives weather text from WeatherOperation, pads it for the field, and sets it on the handler's
 * thread, so callbacks from any thread update the field the same way.
 */
package com.nordetix.instamark.watermark.editor;

import android.os.Handler;
import android.os.Message;

final class WeatherHandler extends Handler
{
	WeatherOperation weatherOperation = null;

	WeatherHandler(WeatherOperation operation)
	{
		this.weatherOperation = operation;
	}
	public void handleMessage(Message message)
	{
		String text  = (String)message.obj;
		text = WatermarkTextHelper.addPadding(weatherOperation.setter, text);
		weatherOperation.setter.setWMText(text);
	}
}
