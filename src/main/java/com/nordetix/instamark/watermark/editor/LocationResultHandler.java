/*
 * Reports search outcomes to the location screen on the handler's thread. The loading indicator is
 * always hidden first; what 0 refreshes the list and hides the no-result view, what 1 shows it,
 * and any other code changes nothing more.
 */
package com.nordetix.instamark.watermark.editor;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class LocationResultHandler extends Handler {
	final WatermarkLocationSelect owner;

	LocationResultHandler(WatermarkLocationSelect locationSelect) {
		this.owner = locationSelect;
	}

	@Override
	public void handleMessage(Message msg) {
		this.owner.loadingView.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			this.owner.placeAdapter.notifyDataSetChanged();
			this.owner.noResultView.setVisibility(View.GONE);
			break;
		case 1:
			this.owner.noResultView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}

	}
}
