/*
 * Opens a date or time picker, chosen by the setter's operation string, with the current date and
 * time preselected. The listener of each dialog formats the choice and writes it back through the
 * setter. Operations other than "editdate" and "edittime" do nothing.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.nordetix.instamark.watermark.setter.TextSetter;

import java.util.Calendar;

final class DateTimeOperation  implements WatermarkOperation
{
	private Context context;
	TextSetter setter;
	
	 DateTimeOperation(Context paramContext, TextSetter textSetter)
	{
		context = paramContext;
		setter = textSetter;
	}
	

	@Override
	public void reset()
	{
	}

	@Override
	public void apply(boolean isUser)
	{
	    String operation = this.setter.getOperation();
	    Calendar c = Calendar.getInstance();
	    int year = c.get(Calendar.YEAR);
	    int month = c.get(Calendar.MONTH);
	    int day = c.get(Calendar.DAY_OF_MONTH);
	    // the time picker runs in 24-hour mode
	    int hour = c.get(Calendar.HOUR_OF_DAY);
	    int minute = c.get(Calendar.MINUTE);
	    if(operation.equals("editdate"))
	    {
	    	new DatePickerDialog(context, new DateSetListener(this), year, month, day).show();
	    }
	    else if(operation.equals("edittime"))
	    {
	    	// The date read above goes into the listener, so a picked time is combined with
	    	// today's date.
	    	new TimePickerDialog(context, new TimeSetListener(this, year, month, day),hour, minute, true).show();
	    }

	}

	
}
