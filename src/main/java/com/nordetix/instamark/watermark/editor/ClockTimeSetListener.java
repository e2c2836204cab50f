/*
 * Turns the hour and minute picked in a TimePickerDialog into a timestamp for today at that time,
 * and passes it to the operation's setter in SPECIAL clock mode.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.nordetix.instamark.watermark.widget.WatermarkClockView.ClockMode;

import java.util.Calendar;

/**
 * Stops the clock at the picked hour and minute of today.
 */
final class ClockTimeSetListener implements TimePickerDialog.OnTimeSetListener
{
	final ClockPickerOperation operation;

	ClockTimeSetListener(ClockPickerOperation operation)
	{
		this.operation = operation;
	}

	@Override
	public void onTimeSet(TimePicker view, int hour, int minute)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		// Seconds are zeroed, so a pick of 14:30 gives today at 14:30:00; the milliseconds keep
		// whatever Calendar.getInstance returned.
		calendar.set(Calendar.SECOND, 0);
		operation.setter.setClockMode(ClockMode.SPECIAL, calendar.getTimeInMillis());
	}
}
