/*
 * Turns gravity text such as "top|right" into Android Gravity flag bits by splitting on the pipe
 * and OR-ing the flags of each part.
 */
package com.nordetix.instamark.watermark.attribute;

import android.view.Gravity;

public final class GravityParser {

	public static int parseGravity(String gravity){
		int g = Gravity.LEFT;
		// For "bottom|center_horizontal" the result is Gravity.BOTTOM OR-ed with
		// Gravity.CENTER_HORIZONTAL; text without a pipe goes straight to the single-token parser.
		if(gravity.contains("|")){
			String[] array = gravity.split("\\|");
			g = parseSingleGravity(array[0]);
			for(int i=1;i<array.length;i++){
				g |= parseSingleGravity(array[i]);
			}
		}
		else
			g = parseSingleGravity(gravity);

		return g;
	}
	
	/**
	 * Matching is exact, so a token in another case or with surrounding spaces falls back to
	 * Gravity.LEFT like any unknown token.
	 */
	private static int parseSingleGravity(String gravity){
		int g = Gravity.LEFT;
		if("top".equals(gravity))
			g = Gravity.TOP;
		else if("left".equals(gravity))
			g = Gravity.LEFT;
		else if("right".equals(gravity))
			g = Gravity.RIGHT;
		else if("bottom".equals(gravity))
			g = Gravity.BOTTOM;
		else if("center".equals(gravity))
			g = Gravity.CENTER;
		else if("center_vertical".equals(gravity))
			g = Gravity.CENTER_VERTICAL;
		else if("center_horizontal".equals(gravity))
			g = Gravity.CENTER_HORIZONTAL;
		else
			g = Gravity.LEFT;

		return g;
	}

}
