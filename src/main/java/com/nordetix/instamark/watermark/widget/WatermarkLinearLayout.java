/*
 * Builds a LinearLayout for a watermark node. Common view attributes are applied by
 * WatermarkViewAttributeSetter, then orientation and gravity are read from the node.
 */
package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.attribute.GravityParser;
import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;

/**
 * LinearLayout tag of a watermark layout file, read with its orientation and gravity attributes.
 */
public class WatermarkLinearLayout extends LinearLayout {

	public WatermarkLinearLayout(Context context, WatermarkNode node,
			Scalable scalable) {
		super(context);
		new WatermarkViewAttributeSetter(context).setAttribute(node, scalable,
				this);
		Attributes attributes = node.getAttributes();
		// Only the exact value "vertical" gives VERTICAL; a missing value or any other value, such
		// as "Vertical", gives horizontal.
		setOrientation("vertical".equals(attributes.getString("orientation")) ? VERTICAL
				: HORIZONTAL);
		// Without a gravity attribute, LinearLayout's own default gravity stays.
		if (attributes.hasAttribute("gravity")) {
			setGravity(GravityParser.parseGravity(attributes.getString("gravity")));
		}
	}
}
