package com.nordetix.instamark.watermark.model;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Makes the view of one node. The node's label is the widget class that the parser took from the
 * tag name; every widget has a (Context, WatermarkNode, Scalable) constructor.
 */
final class WatermarkViewFactory {

	static View createView(Context context, WatermarkNode node,
			Scalable scalable) {
		try {
			Constructor constructor = Class.forName(node.getLabel())
					.getConstructor(Context.class, WatermarkNode.class,
							Scalable.class);
			return (View) constructor.newInstance(context, node, scalable);
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot create watermark view "
					+ node.getLabel(), e);
		}
	}
}
