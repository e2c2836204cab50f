/*
 * Caches a font row's preview image and delete button, so recycled rows skip the view lookups.
 */
package com.nordetix.instamark.fragment;

import android.widget.ImageButton;
import android.widget.ImageView;

final class FontViewHolder2 {
	final FontAdapter adapter;
	ImageButton deleteButton;
	ImageView preview;

	private FontViewHolder2(FontAdapter adapter) {
		this.adapter = adapter;
	}

	FontViewHolder2(FontAdapter adapter, byte unused) {
		this(adapter);
	}
}
