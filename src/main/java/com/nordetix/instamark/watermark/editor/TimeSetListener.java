/*
 * Combines a time picked in the 24-hour picker with the date captured when DateTimeOperation
 * opened it. The result is formatted with the field's timeFormat pattern, padded, and set as
 * watermark text.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final  class TimeSetListener implements TimePickerDialog.OnTimeSetListener
{
	TimeSetListener(DateTimeOperation dateTime, int year, int month, int day)
	{
		this.dateTime = dateTime;
		this.year = year;
		this.month = month;
		this.day = day;
	}

	DateTimeOperation dateTime = null;
	private final int year, month, day;
	@Override
	public void onTimeSet(TimePicker view, int hour, int min) 
	{
 		Calendar calendar = Calendar.getInstance();
 		// Seconds and milliseconds keep their current values, because this set call leaves them
 		// unchanged.
 		calendar.set(this.year, this.month, this.day, hour, min);
 		Date date = new Date();
 		date.setTime(calendar.getTimeInMillis());
 	    SimpleDateFormat dateFormat = new SimpleDateFormat(dateTime.setter.getWatermarkAttributes().getString("timeFormat"));
 		String timeStr = dateFormat.format(date);
 		timeStr = WatermarkTextHelper.addPadding(dateTime.setter, timeStr);
 		dateTime.setter.setWMText(timeStr);
	}

}
