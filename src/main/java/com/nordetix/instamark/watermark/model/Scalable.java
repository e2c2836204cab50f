/*
 * Maps a relative float size to whole pixels; FixedScaler does it by multiplying by a fixed base.
 */
package com.nordetix.instamark.watermark.model;

public interface Scalable {
	public abstract int scale(float size);
}
