/*
 * Receives a temperature string from OutlandTemperatureOperation, pads it for the field, and sets
 * it as watermark text on the handler's thread, whatever thread sent the message.
 */
package com.nordetix.instamark.watermark.editor;

import android.os.Handler;
import android.os.Message;

final class OutlandTemperatureHandler extends Handler
{

	OutlandTemperatureOperation operation = null;
	OutlandTemperatureHandler(OutlandTemperatureOperation operation)
	{
		this.operation = operation;
	}
	public void handleMessage(Message message)
	{
		String text  = (String)message.obj;
		text = WatermarkTextHelper.addPadding(operation.setter, text);
		operation.setter.setWMText(text);
	}
}
