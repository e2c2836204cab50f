/*
 * Adds the spaces a watermark field asks for around its text, using the leftSpaceNumber and
 * rightSpaceNumber attributes.
 */
package com.nordetix.instamark.watermark.editor;

import com.nordetix.instamark.watermark.setter.TextSetter;

public final class WatermarkTextHelper
{
	 /**
	  * Text as a field shows it: the value with the field's padding.
	  */
	 static String buildText(TextSetter setter, String text)
	 {
		return addPadding(setter, text);
	 }


	 static String addPadding(TextSetter setter, String text)
	 {
	    int leftSpaceNumber = 0;
	    int rightSpaceNumber = 0;
	    int i = 0;
		if(setter.getWatermarkAttributes().hasAttribute("leftSpaceNumber"))
			leftSpaceNumber = setter.getWatermarkAttributes().getInt("leftSpaceNumber");
		if(setter.getWatermarkAttributes().hasAttribute("rightSpaceNumber"))
			rightSpaceNumber = setter.getWatermarkAttributes().getInt("rightSpaceNumber");
		// A missing attribute counts as 0, and 0 or a negative count adds nothing. With 2 left and
		// 1 right, "abc" becomes "  abc ".
		for(i=0;i<leftSpaceNumber;i++)
			text = " "+text;
		for(i=0;i<rightSpaceNumber;i++)
			text = text+" ";
	    return text;
	 }
}
