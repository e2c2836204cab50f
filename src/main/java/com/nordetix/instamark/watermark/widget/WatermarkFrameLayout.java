package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;

/**
 * FrameLayout tag of a watermark layout file; its children get FrameLayout params.
 */
public class WatermarkFrameLayout extends FrameLayout {

	public WatermarkFrameLayout(Context context, WatermarkNode node,
			Scalable scalable) {
		super(context);
		new WatermarkViewAttributeSetter(context).setAttribute(node, scalable,
				this);
	}
}
