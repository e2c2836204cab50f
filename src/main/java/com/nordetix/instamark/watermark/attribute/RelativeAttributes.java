/*
 * Lists the fifteen attribute names used for relative positioning: alignment to sibling edges,
 * below and above, alignment to parent edges, centering, and placement to either side. The list is
 * filled once in a static block, and the getter hands the same shared list to every caller.
 */
package com.nordetix.instamark.watermark.attribute;

import java.util.ArrayList;
import java.util.List;

public final class RelativeAttributes {

	private static final List relativeAttributes = new ArrayList();
	
	static {
		relativeAttributes.add("alignLeft");
		relativeAttributes.add("alignTop");
		relativeAttributes.add("alignRight");
		relativeAttributes.add("alignBottom");
		
		relativeAttributes.add("below");
		relativeAttributes.add("above");
		
		relativeAttributes.add("alignParentLeft");
		relativeAttributes.add("alignParentTop");
		relativeAttributes.add("alignParentRight");
		relativeAttributes.add("alignParentBottom");
		
		relativeAttributes.add("centerHorizontal");
		relativeAttributes.add("centerVertical");
		relativeAttributes.add("centerInParent");
		
		relativeAttributes.add("toRightOf");
		relativeAttributes.add("toLeftOf");
	}
	
	public static List getRelativeAttributes(){
		return relativeAttributes;
	}
}
