package com.nordetix.instamark.watermark.editor;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Joins the date captured when the picker opened with the hour and minute picked.
 */
final  class TimeSetListener implements TimePickerDialog.OnTimeSetListener
{
	/**
	 * The three ints are year, zero-based month and day of month, in that order.
	 */
	TimeSetListener(DateTimeOperation dateTime, int paramInt1, int paramInt2, int paramInt3)
	{
		this.dateTime = dateTime;
		this.year = paramInt1;
		this.month = paramInt2;
		this.day = paramInt3;
	}

	DateTimeOperation dateTime = null;
	private final int year, month, day;
	@Override
	public void onTimeSet(TimePicker paramTimePicker, int hour, int min) 
	{
 		Calendar localCalendar = Calendar.getInstance();
 		// Seconds and milliseconds keep their current values from getInstance.
 		localCalendar.set(this.year, this.month, this.day, hour, min);
 		Date localDate = new Date();
 		localDate.setTime(localCalendar.getTimeInMillis());
 	    SimpleDateFormat dateFormat = new SimpleDateFormat(dateTime.setter.getWatermarkAttributes().getString("timeFormat"));
 		String timeStr = dateFormat.format(localDate);
 		timeStr = WatermarkTextHelper.addPadding(dateTime.setter, timeStr);
 		dateTime.setter.setWMText(timeStr);
	}

}
