package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.attribute.CommonAttributes;
import com.nordetix.instamark.watermark.layout.LayoutFactory;
import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;

import java.io.File;

/**
 * Applies what every watermark view shares: its id, layout params from LayoutFactory, and the
 * style attributes background and rotation.
 */
public class WatermarkViewAttributeSetter {

	private static final String ATTR_BACKGROUND = "background";
	private static final String ATTR_ROTATION = "rotation";

	private Context context;
	private boolean clickAble;

	public WatermarkViewAttributeSetter(Context context) {
		this.context = context;
	}

	public void setAttribute(WatermarkNode node, Scalable scalable, View view) {
		Attributes attributes = node.getAttributes();
		// Page bundles and relative rules find views by this id.
		if (attributes.getId() != -1) {
			view.setId(attributes.getId());
		}
		clickAble = attributes.isClickable();
		view.setLayoutParams(LayoutFactory.create(scalable, node).getParams());

		Attributes style = attributes.filter(CommonAttributes
				.getStyleAttributes());
		for (int i = 0; i < style.size(); i++) {
			String key = style.getKey(i);
			if (ATTR_BACKGROUND.equals(key)) {
				// A colour such as #80000000, otherwise an image in the watermark folder.
				String value = style.getString(key);
				if (value.startsWith("#")) {
					view.setBackgroundColor(Color.parseColor(value));
				} else {
					Bitmap bitmap = BitmapFactory.decodeFile(node.getName()
							+ File.separatorChar + value);
					if (bitmap != null) {
						view.setBackground(new BitmapDrawable(context
								.getResources(), bitmap));
					}
				}
			} else if (ATTR_ROTATION.equals(key)) {
				view.setRotation(style.getFloat(key));
			}
		}
	}

	public boolean isClickAble() {
		return clickAble;
	}
}
