/*
 * Turns a date chosen in the picker into watermark text. The date is formatted with the field's
 * timeFormat pattern, padded, and set on the setter of the DateTimeOperation that opened the
 * dialog.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class DateSetListener implements DatePickerDialog.OnDateSetListener
{

	DateTimeOperation dateTimeOperation = null;
	
	 DateSetListener(DateTimeOperation dateTimeOperation)
	{
		this.dateTimeOperation = dateTimeOperation;
	}
	
	@Override
	public void onDateSet(DatePicker datePicker, int year, int month, int day) 
	{
	    Calendar selectDate = Calendar.getInstance();
	    // The picker's month is 0-based, the same base Calendar.set uses. Hour, minute and seconds
	    // stay at the current time, so a pattern with time fields shows the time now on the chosen
	    // day.
	    selectDate.set(year, month, day);
	    Date date = new Date();
	    date.setTime(selectDate.getTimeInMillis());
	    SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimeOperation.setter.getWatermarkAttributes().getString("timeFormat"));
		String timeStr = dateFormat.format(date);
		timeStr = WatermarkTextHelper.addPadding(dateTimeOperation.setter, timeStr);

		dateTimeOperation.setter.setWMText(timeStr);
	}
	
}
