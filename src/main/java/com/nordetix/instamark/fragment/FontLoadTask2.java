/*
 * Loads all fonts from FontRepository in the background. On the main thread it then hands a
 * non-empty list to the adapter and hides the no-new prompt, or shows the prompt for a null or
 * empty result.
 */
package com.nordetix.instamark.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.nordetix.instamark.cache.FontRepository;

import java.util.ArrayList;

final class FontLoadTask2 extends AsyncTask {
	final FontListFragment owner;

	private FontLoadTask2(FontListFragment fragment) {
		owner = fragment;
	}

	FontLoadTask2(FontListFragment fragment, byte unused) {
		this(fragment);
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return FontRepository.getInstance().loadAllFonts();
	}

	@Override
	protected final void onPostExecute(Object data) {
		ArrayList fonts = (ArrayList) data;
		if ((fonts != null) && (fonts.size() != 0)) {
			// Requires onCreateView to have run, so that loadNoNewLayout is set.
			owner.loadNoNewLayout.setVisibility(View.GONE);
			owner.adapter.setFonts(fonts);
		} else {
			owner.loadNoNewLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
