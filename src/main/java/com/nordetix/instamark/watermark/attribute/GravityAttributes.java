/*
 * Keeps a one-entry static list naming layout_gravity; the getter returns that shared list itself
 * rather than a copy.
 */
package com.nordetix.instamark.watermark.attribute;

import java.util.ArrayList;
import java.util.List;

public final class GravityAttributes {
	
	private static final List gravityAttributes = new ArrayList();
	
	static {
		gravityAttributes.add("layout_gravity");
	}
	
	public static List getGravityAttributes(){
		return gravityAttributes;
	}
}
