/*
 * Records watermark changes into the owning EditHistory. onBeforeChange caches the watermark as it
 * was before the change. onChanged pairs that cached value with the new watermark and pushes one
 * EditItem. Both callbacks do nothing while the owner is replaying an undo or redo.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.log.Logger;

final class EditHistoryListener implements EditListener {

	/**
	 * 直前の状態
	 */
	private Watermark before;
	private Watermark after;
	final EditHistory owner;

	EditHistoryListener(EditHistory owner) {
		this.owner = owner;
	}

	@Override
	public void onBeforeChange(Watermark watermark) {
		if (!owner.applying) {
			before = watermark;
		}

	}

	@Override
	public void onChanged(Watermark watermark, int index) {
		if (!owner.applying) {			
			after = watermark;
			// before keeps the value from the most recent onBeforeChange. If onChanged arrives
			// without one in between, the older before is reused.
			owner.history.pushItem(new EditItem(owner, index, before, after));
			Logger.debug("mEditHistory", "mEditHistory onChanged " + owner.history);
		}
	}

}
