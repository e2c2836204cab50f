/*
 * Models an inner node of the watermark tree. It carries the same identity, attribute and parent
 * data as a leaf plus an ordered list of children. Children are appended in call order and read
 * back by index, and WatermarkFactory.buildView and WatermarkRenderer walk them in that order.
 * Only the child list and the border flag change after construction.
 */
package com.nordetix.instamark.watermark.model;

import java.util.ArrayList;
import java.util.List;

import com.nordetix.instamark.watermark.attribute.Attributes;

public final class GroupNode implements WatermarkGroup{
	
	private int nodeId;
	private String name;
	private String label;
	private List children = new ArrayList();
	private Attributes attributes;
	private WatermarkGroup parent;
	private boolean clickable = false;
	private boolean borderShown;
	
	/**
	 * The parent is fixed here, and addChild does not set it on the child, so callers link each
	 * direction themselves.
	 */
	public GroupNode(int nodeId, String name, String label,
			Attributes attributes,WatermarkGroup parent,boolean clickable,boolean borderShown) {
		this.nodeId = nodeId;
		this.name = name;
		this.label = label;
		this.attributes = attributes;
		this.parent = parent;
		this.clickable = clickable;
		this.borderShown = borderShown;
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getChildCount() - 1.
	 */
	public final WatermarkNode getChild(int idx){
		return (WatermarkNode) children.get(idx);
	}

	public final void addChild(WatermarkNode child){
		children.add(child);
	}
	
	/**
	 * WatermarkRenderer.draw clears this flag across the whole tree for its offscreen build and
	 * sets it again afterwards.
	 */
	@Override
	public final void setBorderShown(boolean hasBorder) {
		this.borderShown = hasBorder;
	}
	
	/**
	 * @return the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @return the label
	 */
	public final String getLabel() {
		return label;
	}

	/**
	 * @return the attributes
	 */
	public final Attributes getAttributes() {
		return attributes;
	}

	/**
	 * @return the parent
	 */
	public final WatermarkGroup getParent() {
		return parent;
	}

	/**
	 * @return the clickable
	 */
	public final boolean isClickable() {
		return clickable;
	}
	
	/**
	 * @return the nodeId
	 */
	public final int getId() {
		return nodeId;
	}

	@Override
	public final boolean isBorderShown() {
		return borderShown;
	}

	public final int getChildCount(){
		return children.size();
	}
}
