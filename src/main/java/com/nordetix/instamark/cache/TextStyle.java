/*
 * Plain holder for text styling values, filled by CustomPrefManager.getTextStyle with defaults
 * already applied.
 */
package com.nordetix.instamark.cache;

public final class TextStyle  {
	public  int textColor;
	public boolean hasStroke;
	public int strokeColor;
	public boolean hasBackground;
	public int backgroundColor;
	public Alignment gravity;
	public String typefaceName;
	public String typefacePath;
}
