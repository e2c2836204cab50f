package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;

/**
 * RelativeLayout tag of a watermark layout file; its children get RelativeLayout params and rules.
 */
public class WatermarkRelativeLayout extends RelativeLayout {

	public WatermarkRelativeLayout(Context context, WatermarkNode node,
			Scalable scalable) {
		super(context);
		new WatermarkViewAttributeSetter(context).setAttribute(node, scalable,
				this);
	}
}
