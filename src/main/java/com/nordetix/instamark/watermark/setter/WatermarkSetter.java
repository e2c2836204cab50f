/*
 * Contract shared by editable widgets: click and default operations, setter kind, node attributes
 * and the watermark path.
 */
package com.nordetix.instamark.watermark.setter;

import com.nordetix.instamark.watermark.attribute.Attributes;

public interface WatermarkSetter {

	public String getOperation();

	public String getDefaultOperation();

	public SetterType getSetterType();

	public Attributes getWatermarkAttributes();

	public String getWatermarkPath();

}
