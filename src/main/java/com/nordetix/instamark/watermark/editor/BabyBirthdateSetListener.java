/*
 * Turns a birth date picked in a date dialog into a baby's age and writes it into the watermarks.
 * The age is measured against a start moment captured when the dialog opened. It is shown in days,
 * weeks, months or years depending on its size. The number goes to every "baby-age" text setter,
 * and a matching unit image goes to every "baby-age-unit" image setter in the owning operation's
 * candidate list.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.DatePicker;

import com.nordetix.instamark.watermark.setter.ImageSetter;
import com.nordetix.instamark.watermark.setter.TextSetter;
import com.nordetix.instamark.watermark.setter.WatermarkSetter;

import java.util.Calendar;

final class BabyBirthdateSetListener implements DatePickerDialog.OnDateSetListener{
	
	final BabyBirthdayOperation operation;
	/**
	 * The moment the dialog opened, in epoch milliseconds; the start year, month (0-based, as
	 * Calendar gives it) and day are that same moment split into fields.
	 */
	private final long startTime;
	private final int startYear;
	private final int startMonth;
	private final int startDay;
	
	BabyBirthdateSetListener(BabyBirthdayOperation operation, long startTime, int startYear, int startMonth, int startDay){
		this.operation = operation;
		this.startTime = startTime;
		this.startYear = startYear;
		this.startMonth = startMonth;
		this.startDay = startDay;
	}
	
	
	@Override
	public void onDateSet(DatePicker dp, int year, int month, int day) {
		
		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(startTime);
		c2.set(year, month, day);
		long birthdayTime = c2.getTimeInMillis();
		
		// Elapsed seconds since the picked date; a future date counts as zero. The picked date
		// takes the start's time of day, so a date 3 days back gives exactly 259200.
		int time = (int)((startTime - birthdayTime) / 1000);
		if(time < 0){
			time = 0;
		}
		
		String unitPath = "";
		String ageText = "";

		// age in seconds: days below 100 days, weeks below 280 days, then months below 18, else years
		if(time < 100 * 24 * 60 * 60){
			time = time / 86400;
			// A remainder of a non-negative value is never below zero, so the day count always
			// rises by one: a date 3 days back shows 4, and today shows 1.
			if(time % (24 * 60 * 60) >= 0){
				time++;
			}
			ageText = String.valueOf(time);
			unitPath = "/ageunit/days.png";
		}else if(time >= 100 * 24 * 60 * 60 && time < 280 * 24 * 60 * 60){
			time = time / 86400 / 7;
			// The week count follows the same rule: 150 days back is 21 whole weeks and shows 22.
			if(time % (24 * 60 * 60 * 7) >= 0){
				time++;
			}
			ageText = String.valueOf(time);
			unitPath = "/ageunit/weeks.png";
		}else if(time >= 280 * 24 * 60 * 60 && ((this.startYear - year) * 12 + this.startMonth - month) < 18){
			time = (this.startYear - year) * 12 + this.startMonth - month;
		
			// A picked day earlier in its month than the start day adds one month: 12 months back,
			// on day 5 against a start day of 10, shows 13.
			if(day < this.startDay){
				time++;
			}
			ageText = String.valueOf(time);
			unitPath = "/ageunit/months.png";
		}else{
			// Years are the difference of the year fields, plus one when the picked month, or the
			// picked day within the same month, falls earlier than the start: 3 years apart with
			// an earlier month shows 4.
			time = this.startYear - year;
			if(month < this.startMonth){
				time++;
			}else if(month == this.startMonth){
				if(day < this.startDay){
					time++;
				}
			}
			ageText = String.valueOf(time);
			unitPath = "/ageunit/years.png";
		}
		
		
		// Each setter is tested against both operation names, so a list may hold several age texts
		// and unit images; the casts require those names to sit on text and image setters
		// respectively.
		for(int i = 0; i < operation.birthdayCandidates.size(); i++){
			WatermarkSetter wm = (WatermarkSetter) operation.birthdayCandidates.get(i);
			if(wm.getOperation().equals("baby-age")){
				TextSetter ts = (TextSetter)wm;
				ts.setWMText(WatermarkTextHelper.buildText(ts, ageText));
			}
			
			if(wm.getOperation().equals("baby-age-unit")){
				ImageSetter is = (ImageSetter)wm;
				// The unit image is read from the setter's own watermark folder plus the unit
				// path, e.g. /ageunit/weeks.png; decodeFile gives null for a missing file, and
				// that null is passed to setImage.
				String imagePath = is.getWatermarkPath() + unitPath;
				Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
				is.setImage(bitmap, imagePath);
			}
		}
		
	}

}
