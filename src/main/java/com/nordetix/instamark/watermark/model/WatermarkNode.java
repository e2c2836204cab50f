/*
 * Common contract for any watermark tree node, leaf or group: identity and texts, attributes,
 * parent link, clickability and a settable border flag.
 */
package com.nordetix.instamark.watermark.model;

import com.nordetix.instamark.watermark.attribute.Attributes;

public interface WatermarkNode {

	String getName();

	void setBorderShown(boolean hasBorder);

	String getLabel();

	Attributes getAttributes();

	WatermarkGroup getParent();

	boolean isClickable();

	int getId();

	boolean isBorderShown();
}
