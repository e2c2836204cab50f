package com.nordetix.instamark.watermark.parser;

import com.nordetix.instamark.watermark.attribute.MapAttributes;
import com.nordetix.instamark.watermark.model.GroupNode;
import com.nordetix.instamark.watermark.model.LeafNode;
import com.nordetix.instamark.watermark.model.WatermarkGroup;
import com.nordetix.instamark.watermark.model.WatermarkNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Element;

public final class DefaultElementParser implements ElementParser {

	/**
	 * Builds a node for this element and, recursively, each descendant. The XML tag name picks the
	 * widget class, e.g. <AngleTextView> maps to
	 * com.nordetix.instamark.watermark.widget.AngleTextView.
	 */
	private static WatermarkNode buildWidget(Element element,
			WatermarkGroup parent, int watermarkId, String watermarkDir,
			boolean clickable, boolean previewFlag, int[] unnamed) {
		WatermarkNode rootViewData;
		Map attributes = toAttributeMap(element);
		// An element without an id gets one of its own below -1, in document order, so that each
		// field keeps its edits apart in the page and the copy built for saving restores them.
		if (!attributes.containsKey("id"))
			attributes.put("id", String.valueOf(-2 - unnamed[0]++));
		MapAttributes attributeList = new MapAttributes(attributes);
		List children = element.elements();
		String name = element.getName();
		StringBuilder builder = new StringBuilder();
		builder.append("com.nordetix.instamark.watermark.widget").append('.')
				.append(name);
		String className = builder.toString();
		// An element with child elements becomes a group; id, directory and flags are handed
		// unchanged to the whole tree.
		if ((children != null) && (children.size() > 0)) {
			GroupNode group = new GroupNode(watermarkId, watermarkDir,
					className, attributeList, parent, clickable, previewFlag);
			rootViewData = group;
			for (int i = 0; i < children.size(); i++) {
				Element each = (Element) children.get(i);
				buildWidget(each, group, watermarkId, watermarkDir, clickable,
						previewFlag, unnamed);
			}
		} else {
			rootViewData = new LeafNode(watermarkId, watermarkDir, className,
					attributeList, parent, clickable, previewFlag);
		}

		// Each child attaches itself to its parent here, which is why the loop above drops the
		// return value; only the root has no parent.
		if (parent != null) {
			parent.addChild(rootViewData);
		}
		return rootViewData;
	}

	private static Map toAttributeMap(Element element) {
		Map map = new HashMap();
		Iterator attributeItor = element.attributeIterator();
		while (attributeItor.hasNext()) {
			Attribute attribute = (Attribute) attributeItor.next();
			map.put(attribute.getName(), attribute.getValue());
		}
		return map;
	}

	@Override
	public final WatermarkNode parse(Element element, String dirPath,
			boolean previewFlag) {
		// The root must carry a numeric watermarkId attribute; a missing or non-numeric value
		// throws.
		int watermarkId = Integer.parseInt(element
				.attribute("watermarkId").getValue());
		// The root starts with no parent and clickable false, and every descendant inherits that
		// flag.
		return buildWidget(element, null, watermarkId, dirPath, false,
				previewFlag, new int[1]);
	}
}
