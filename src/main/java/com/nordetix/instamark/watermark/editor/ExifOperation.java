package com.nordetix.instamark.watermark.editor;

import android.media.ExifInterface;

import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.watermark.setter.TextSetter;

public final class ExifOperation implements WatermarkOperation{
	private TextSetter operation;
	ExifOperation(TextSetter operation){
		this.operation = operation;
	}
	@Override
	public void reset() {
		
	}

	@Override
	public void apply(boolean isDefault) {
		// Images without Exif data leave the text unchanged, and so does a missing tag.
		if(WatermarkImageKeeper.getCurrentWatermarkImage().getExif() != null){
			String text = null;
			String operator;
			if(isDefault){
	           operator = operation.getDefaultOperation();
			}else{
				 operator = operation.getOperation();
			}
			
			if(operator.equals("aperture")){
				text = WatermarkImageKeeper.getCurrentWatermarkImage().getExif().getAttribute(ExifInterface.TAG_F_NUMBER);
			}else if(operator.equals("expTime")){
				text = WatermarkImageKeeper.getCurrentWatermarkImage().getExif().getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
				if(text != null){
					// The tag must parse as a number. Times under a second become a fraction whose
					// denominator is rounded to the nearest whole number, and above 10 then down to
					// tens: 0.25 gives 1/4, 0.004 gives 250, and 0.03125 gives 32, shown as 1/30.
					// Longer times keep the raw string.
					float f = Float.valueOf(text);
					if(f < 1){
						int i = Math.round(1 / f);
						if(i > 10){
							i = (i / 10) * 10;
						}
						text = "1/" + i;
					}
				}
			}else if(operator.equals("ISO")){
				text = WatermarkImageKeeper.getCurrentWatermarkImage().getExif().getAttribute(ExifInterface.TAG_ISO);
			}else if(operator.equals("photoModel")){
				text = WatermarkImageKeeper.getCurrentWatermarkImage().getExif().getAttribute(ExifInterface.TAG_MODEL);
			}
			
			if(text != null){
				String textBuild = WatermarkTextHelper.buildText(operation, text);
				operation.setWMText(textBuild);
			}
			
		}
	}

}
