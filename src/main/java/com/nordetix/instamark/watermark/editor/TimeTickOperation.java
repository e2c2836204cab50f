/*
 * Keeps a field showing the current time. apply registers with TimeTicker, each tick is formatted
 * with the field's timeFormat pattern and sent to TimeTickHandler, and reset unregisters. isUser
 * has no effect.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.nordetix.instamark.watermark.setter.TextSetter;
import com.nordetix.timer.TimeListener;
import com.nordetix.timer.TimeTicker;

import java.text.SimpleDateFormat;

final class TimeTickOperation implements TimeListener, WatermarkOperation
{
	private Handler handler = new TimeTickHandler(this);
	private Context context; 
	TextSetter setter;
	
	TimeTickOperation(Context context, TextSetter textSetter)
	{
		this.context = context;
		this.setter = textSetter;
	}

	    @Override
	    public final void reset()
	    {
	      TimeTicker.getInstance().removeListener(this);
	    }

	    public final void onTick(long time)
	    {
	      // The pattern is read on every tick, so a changed timeFormat shows at the next tick. The
	      // long is formatted as milliseconds since the epoch.
	      String str = new SimpleDateFormat(this.setter.getWatermarkAttributes().getString("timeFormat")).format(time);
	      Message message = new Message();
	      message.obj = str;
	      this.handler.sendMessage(message);
	    }

	    @Override
	    public void apply(boolean isUser)
	    {
	      TimeTicker.getInstance().addListener(this);
	    }
}
