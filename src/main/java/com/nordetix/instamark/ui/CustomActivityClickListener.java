/*
 * Plain-click counterpart of the text tool's radio handling. The edit-text button opens text
 * editing, unchecks the tool radio group and hides the text tool; every other view id goes to
 * toggleTextToolPanel.
 */
package com.nordetix.instamark.ui;

import android.view.View;

import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.WatermarkTab;

final class CustomActivityClickListener implements View.OnClickListener {
	final CustomActivity activity;

	CustomActivityClickListener(CustomActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_edit_text: {
			CustomActivity.editWatermark(activity, WatermarkTab.TEXT);
			activity.textToolRadioGroup.clearCheck();
			activity.hideTextTool();
			break;
		}

		default: {
			// Any other id is passed on to toggleTextToolPanel.
			CustomActivity.toggleTextToolPanel(activity, v.getId());
		}
		}
	}
}
