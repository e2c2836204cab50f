/*
 * Keeps decoded icons in an access-ordered map, so each get moves an entry to the newest end and
 * each put past 30 entries evicts the oldest.
 */
package com.nordetix.apps.imageloader;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Decoded icons by url, the least recently used dropped beyond 30 entries.
 */
final class MemoryCache {
	/**
	 * The true argument orders the map by access, which makes the eldest entry the least recently
	 * used one.
	 */
	private final Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
		@Override
		protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
			return size() > 30;
		}
	});

	Bitmap get(String url) {
		return cache.get(url);
	}

	void put(String url, Bitmap bitmap) {
		if (bitmap != null) {
			cache.put(url, bitmap);
		}
	}

	void clear() {
		cache.clear();
	}
}
