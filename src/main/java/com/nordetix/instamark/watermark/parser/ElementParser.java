/*
 * Contract for building a watermark node tree from one parsed XML element.
 */
package com.nordetix.instamark.watermark.parser;

import com.nordetix.instamark.watermark.model.WatermarkNode;

import org.dom4j.Element;

public interface ElementParser {
	public WatermarkNode parse(Element element, String watermarkName,
			boolean previewFlag);
}
