/*
 * Holds two fixed lists of attribute names, filled once in a static block: one for size and
 * margins, one for style. Each getter returns the same list object every time, so a caller that
 * adds or removes entries changes it for every other caller.
 */
package com.nordetix.instamark.watermark.attribute;

import java.util.ArrayList;
import java.util.List;

public final class CommonAttributes {
	
	private static final List sizeAttributes = new ArrayList();
	private static final List styleAttributes = new ArrayList();
	
	static {
		sizeAttributes.add("width");
		sizeAttributes.add("height");
		sizeAttributes.add("leftMargin");
		sizeAttributes.add("topMargin");
		sizeAttributes.add("rightMargin");
		sizeAttributes.add("bottomMargin");
		
		styleAttributes.add("background");
		styleAttributes.add("rotation");
		styleAttributes.add("extra");
		styleAttributes.add("style");
		
	}
	
	public static List getSizeAttributes(){
		return sizeAttributes;
	}
	
	public static List getStyleAttributes(){
		return styleAttributes;
	}
}
