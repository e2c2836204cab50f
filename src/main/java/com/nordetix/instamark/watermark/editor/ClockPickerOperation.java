package com.nordetix.instamark.watermark.editor;

import android.app.TimePickerDialog;
import android.content.Context;

import com.nordetix.instamark.watermark.setter.ClockSetter;

import java.util.Calendar;

/**
 * Opens a 24-hour time picker at the current time for the "clockTime" operation; any other
 * operation does nothing.
 */
public final class ClockPickerOperation implements  WatermarkOperation
{
	ClockSetter setter = null;
	private Context context = null;
	
	ClockPickerOperation(Context context, ClockSetter temp)
	{
		this.setter = temp;
		this.context = context;
	}

	@Override
	public void reset() 
	{
		// The context is cleared here, so apply must not run after reset.
		this.context = null;
	}

	@Override
	public  void apply(boolean isUser) 
	{
	    String operation = this.setter.getOperation();
	    Calendar c = Calendar.getInstance();
	    // the time picker runs in 24-hour mode
	    int hour = c.get(Calendar.HOUR_OF_DAY);
	    int minute = c.get(Calendar.MINUTE);
	    if(operation.equals("clockTime"))
	    {
	    	new TimePickerDialog(this.context, new ClockTimeSetListener(this), hour, minute, true).show();
	    }
	}

}
