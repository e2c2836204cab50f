/*
 * Confirms deleting one font. It reaches FontListFragment through FontDeleteClickListener and
 * FontAdapter, removes the font from the shared list, refreshes the grid, and shows the no-new
 * layout once the list is empty. It then records the new status in FontManager and DBHelper and
 * reports the deletion to FontActivity.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.cache.FontManager;
import com.nordetix.instamark.cache.FontRepository;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.ui.FontActivity;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final FontDeleteClickListener owner;
	private final FontBean font;

	ConfirmDeleteListener(FontDeleteClickListener listener,
			FontBean font) {
		owner = listener;
		this.font = font;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.owner.owner.fonts.remove(font);
		owner.owner.notifyDataSetChanged();
		// The last removal leaves the grid empty, so the no-new prompt takes its place.
		if (owner.owner.owner.fonts.size() == 0) {
			owner.owner.owner.loadNoNewLayout.setVisibility(View.VISIBLE);
		}
		FontRepository.getInstance();
		// The changed status is passed to FontManager and then DBHelper before the activity is
		// told.
		font.setStatus(1);
		FontManager.getInstance().updateFont(font);
		DBHelper.getInstance().updateFont(font);
		((FontActivity) owner.owner.owner.activity).onFontDeleted(font);
	}
}
