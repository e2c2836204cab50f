/*
 * Pads each formatted time from TimeTickOperation and sets it as watermark text on the thread
 * whose looper the handler was created on.
 */
package com.nordetix.instamark.watermark.editor;

import android.os.Handler;
import android.os.Message;

final class TimeTickHandler extends Handler
{

	 TimeTickOperation timeTickOperation = null;
	 TimeTickHandler(TimeTickOperation operation)
	 {
		this.timeTickOperation = operation;
	}
	public void handleMessage(Message message)
	{
		String text  = (String)message.obj;
		text = WatermarkTextHelper.addPadding(timeTickOperation.setter, text);
		timeTickOperation.setter.setWMText(text);
	}
}
