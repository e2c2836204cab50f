package com.nordetix.instamark.watermark.editor;

import com.nordetix.instamark.watermark.setter.TextSetter;

public final class WatermarkTextHelper
{
	 /**
	  * Absent keys count as zero spaces, and counts of zero or below add nothing. Left 2 and right
	  * 1 turn "12°" into "  12° ".
	  */
	 static String addPadding(TextSetter setter, String text)
	 {
	    int leftSpaceNumber = 0;
	    int rightSpaceNumber = 0;
	    int i = 0;
		if(setter.getWatermarkAttributes().hasKey("leftSpaceNumber"))
			leftSpaceNumber = setter.getWatermarkAttributes().getInt("leftSpaceNumber");
		if(setter.getWatermarkAttributes().hasKey("rightSpaceNumber"))
			rightSpaceNumber = setter.getWatermarkAttributes().getInt("rightSpaceNumber");
		for(i=0;i<leftSpaceNumber;i++)
			text = " "+text;
		for(i=0;i<rightSpaceNumber;i++)
			text = text+" ";
	    return text;
	 }
}
