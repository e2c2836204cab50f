/*
 * Stamps a text watermark with the current image's creation time, formatted with the pattern from
 * the setter's timeFormat attribute; the manager uses it for both photodate and phototime.
 */
package com.nordetix.instamark.watermark.editor;

import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.watermark.setter.TextSetter;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class PhotoDateOperation implements WatermarkOperation{
	private com.nordetix.instamark.watermark.setter.TextSetter operation;
	PhotoDateOperation(TextSetter operation){
		this.operation = operation;
	}
	@Override
	public void reset() {
		
	}

	@Override
	public void apply(boolean isDefault) {
		long createTime = WatermarkImageKeeper.getCurrentWatermarkImage().getCreateTime();
		// A new SimpleDateFormat is built on each call with the default locale and time zone; a
		// malformed pattern makes its constructor throw IllegalArgumentException.
		SimpleDateFormat format = new SimpleDateFormat(operation.getWatermarkAttributes().getString("timeFormat"));
		Date date = new Date();
		// The creation time is used as epoch milliseconds.
		date.setTime(createTime);
		String text = format.format(date);
		
		String textBuild = WatermarkTextHelper.buildText(operation, text);
		operation.setWMText(textBuild);
	}

}
