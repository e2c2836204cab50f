/*
 * Grid adapter over FontListFragment.fonts, the same list the fragment and ConfirmDeleteListener
 * modify. getView reuses rows through FontViewHolder2, loads each preview image with ImageLoader2,
 * and gives each delete button a listener bound to that row's font.
 */
package com.nordetix.instamark.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.cache.ImageLoader2;

import java.util.ArrayList;

final class FontAdapter extends BaseAdapter {
	final FontListFragment owner;

	private FontAdapter(FontListFragment fragment) {
		owner = fragment;
	}

	FontAdapter(FontListFragment fragment, byte unused) {
		this(fragment);
	}

	/**
	 * A null list is ignored, so the current fonts stay on screen.
	 */
	public final void setFonts(ArrayList fonts) {
		if (fonts != null) {
			// Replaces the fragment's list rather than copying into it, so later adds and deletes
			// work on this list.
			owner.fonts = fonts;
			notifyDataSetChanged();
		}
	}

	@Override
	public final int getCount() {
		return owner.fonts.size();
	}

	@Override
	public final Object getItem(int position) {
		return owner.fonts.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is the position, so ids shift when a font is removed.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		FontViewHolder2 holder;
		FontBean fontBean;
		// Only new rows inflate and look up views; recycled rows reuse the holder stored in their
		// tag.
		if (convertView == null) {
			holder = new FontViewHolder2(this, (byte) 0);
			convertView = LayoutInflater.from(owner.activity).inflate(
					R.layout.listview_font_download_item, parent, false);
			holder.preview = ((ImageView) convertView.findViewById(R.id.listview_item_font_img));
			holder.deleteButton = ((ImageButton) convertView.findViewById(R.id.listview_item_font_delete));
			convertView.setTag(holder);
		} else {
			holder = (FontViewHolder2) convertView.getTag();
		}

		fontBean = (FontBean) owner.fonts.get(position);
		ImageLoader2.getInstance().displayImage(fontBean.getPreviewUrl(),
				holder.preview);
		// A new listener on every bind makes a recycled row delete the font it now shows.
		holder.deleteButton
				.setOnClickListener(new FontDeleteClickListener(this, fontBean));
		return convertView;
	}
}
