/*
 * Extends a node with an ordered, index-addressed list of children that can be appended to.
 */
package com.nordetix.instamark.watermark.model;

public interface WatermarkGroup extends WatermarkNode{
	
	public abstract WatermarkNode getChild(int idx);

	public abstract void addChild(WatermarkNode child);

	public abstract int getChildCount();
	
}
