/*
 * Asks for a baby's birth date through a date dialog preset to today, and hands the pick to a
 * BabyBirthdateSetListener that updates the candidate setters. The candidate list is shared with
 * that listener, which reads it only once a date is set.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.DatePickerDialog;
import android.content.Context;

import com.nordetix.instamark.R;

import java.util.Calendar;
import java.util.List;

public final class BabyBirthdayOperation implements WatermarkOperation{
	private Context context;
	List birthdayCandidates;
	BabyBirthdayOperation(Context context, List wms){
		this.context = context;
		this.birthdayCandidates = wms;
	}
	@Override
	public void reset() {
		
	}

	@Override
	public void apply(boolean isDefault) {
		// Today is read once, so the dialog's preset date and the listener's start moment come
		// from the same instant.
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		
		DatePickerDialog.OnDateSetListener listener = new BabyBirthdateSetListener(this, c.getTimeInMillis(), year, month, day);
		
		DatePickerDialog dialog = new DatePickerDialog(context, listener, year, month, day);
		dialog.setTitle(R.string.watermark_editor_select_baby_birthday);
		dialog.show();
	}
	
}
