/*
 * Keeps a one-entry static list naming layout_gravity, the same name GravityAttributes holds; the
 * getter returns the shared list itself.
 */
package com.nordetix.instamark.watermark.attribute;

import java.util.ArrayList;
import java.util.List;

public final class LayoutGravityAttributes {
	
	private static final List layoutGravityAttributes = new ArrayList();
	
	static {
		layoutGravityAttributes.add("layout_gravity");
	}
	
	public static List getLayoutGravityAttributes(){
		return layoutGravityAttributes;
	}
}
