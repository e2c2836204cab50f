/*
 * Models a childless node of the watermark tree, holding the id, texts, attributes and parent
 * given at construction. Only the border flag can change afterwards.
 */
package com.nordetix.instamark.watermark.model;

import com.nordetix.instamark.watermark.attribute.Attributes;

public final class LeafNode implements WatermarkNode{
	
	private String name;
	private int nodeId;
	private String label;
	private Attributes attributes;
	private WatermarkGroup parent;
	private boolean clickable = false;
	private boolean borderShown;

	/**
	 * clickable is stored as given; nothing here derives it from the attributes' own clickAble
	 * value.
	 */
	public LeafNode(int nodeId,String name, String label, Attributes attributes,
			WatermarkGroup parent,boolean clickable,boolean borderShown) {
		this.name = name;
		this.label = label;
		this.attributes = attributes;
		this.parent = parent;
		this.clickable = clickable;
		this.nodeId = nodeId;
		this.borderShown = borderShown;
	}

	public final String getName() {
		return name;
	}
	
	/**
	 * WatermarkRenderer.draw clears this flag for its offscreen build and restores it afterwards.
	 */
	@Override
	public final void setBorderShown(boolean hasBorder) {
		this.borderShown = hasBorder;
	}

	public final String getLabel() {
		return label;
	}

	public final Attributes getAttributes() {
		return attributes;
	}

	public final WatermarkGroup getParent() {
		return parent;
	}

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
}
