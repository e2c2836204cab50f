/*
 * Read-only access to a watermark node's attributes: values are looked up by name and typed on
 * demand as float, int, string or boolean, and keys can also be walked by index through size and
 * getKey.
 */
package com.nordetix.instamark.watermark.attribute;

import java.util.List;

public interface Attributes{
	
	public abstract float getFloat(String name);

	public abstract int size();

	public abstract Attributes filter(List keys);

	public abstract String getKey(int index);

	public abstract int getId();

	public abstract String getString(String name);

	public abstract int getInt(String name);

	public abstract String getOperation();

	public abstract String getDefaultOperation();

	public abstract boolean getBoolean(String name);

	public abstract boolean isClickable();

	public abstract boolean hasAttribute(String name);

	public abstract int[] getClickEffectIds();
}
