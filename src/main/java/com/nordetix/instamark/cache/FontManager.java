/*
 * Keeps the list of downloadable fonts and reports it to registered PageListEditor listeners.
 * refreshFonts either starts request type 2 through UpdateChecker, with this object as the
 * callback, or replays the cached list to the listeners. onSuccess rebuilds the list from the
 * response, leaving out fonts FontRepository already holds. onError marks the state as FAIL and
 * clears every listener's pages.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.page.PageListEditor;
import com.nordetix.instamark.page.Restorable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class FontManager extends UpdateChecker implements UpdateCallback {
	private static FontManager instance;
	
	
	/**
	 * Because this is a set, a listener added twice is notified only once.
	 */
	private HashSet listeners = new HashSet();
	
	
	public void addListener(PageListEditor listener) {
		listeners.add(listener);
	}
	
	public void removeListener(PageListEditor listener) {
		listeners.remove(listener);
	}
	
	private ArrayList fonts = new ArrayList();

	private FontManager() {
	}

	public static FontManager getInstance() {		
		if (instance == null) {
			instance = new FontManager();
		}
		
		return instance;
	}

	@Override
	public void onError(Restorable request) {
		this.state = RequestState.FAIL;
		
		for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
			PageListEditor listener = (PageListEditor) iterator.next();
			listener.clearPages();
		}
	}

	@Override
	public void onSuccess(Object data, Restorable request) {
		InkPicbuffer.FontRes fontRes = (InkPicbuffer.FontRes) data;
		this.state = RequestState.SUCCESS;
		// The cached list is fully replaced on each successful response.
		fonts.clear();
		
		FontRepository.getInstance();
		ArrayList loadAllFonts = FontRepository.loadAllFonts();
		List<InkPicbuffer.Font> fontList = fontRes.getListList();

		for (InkPicbuffer.Font font : fontList) {
			FontBean item = new FontBean();
			item.setFontBean(font);
			// contains uses FontBean equality, so fonts matching an already loaded one are left
			// out of the offered list.
			if (!loadAllFonts.contains(item))
				fonts.add(item);
		}
		
		for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
			PageListEditor listener = (PageListEditor) iterator.next();
			// Each listener gets its own shallow copy; the FontBean elements themselves are
			// shared.
			listener.addPages((ArrayList)fonts.clone());
		}
		
	}

	public void refreshFonts() {
		boolean newMarkExit = MarkUpdateChecker.getInstance().hasNewMarks(3000);
		// Requests when a refresh is due or new marks exist. Otherwise the listeners' pages are
		// refreshed with the cached fonts.
		if (needsRefresh() || newMarkExit) {
			request(2, this, null);
		} else {
			for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
				PageListEditor listener = (PageListEditor) iterator.next();
				listener.refreshPages((ArrayList)fonts.clone());
			}
		}
	}
	
	/**
	 * A font already in the list, by equals, is not added a second time.
	 */
	public void updateFont(FontBean fontBean) {
		if (!fonts.contains(fontBean)) {
			fonts.add(fontBean);
		}
	}
	
	public void removeFont(FontBean fontBean) {
		fonts.remove(fontBean);
	}
}
