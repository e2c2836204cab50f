/*
 * Handles the text tool's radio group and the close button for CustomActivity. Checking edit-text
 * opens text editing and clears the group, while font, colour and background ids go to
 * toggleTextToolPanel. The close button hides the text tool and edit fragment, refreshes the
 * preview and deselects all watermarks.
 */
package com.nordetix.instamark.ui;

import android.view.View;
import android.widget.RadioGroup;

import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.WatermarkTab;

final class CustomActivityCheckedListener implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
	final CustomActivity activity;

	CustomActivityCheckedListener(CustomActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {

		case R.id.btn_edit_text: {
			CustomActivity.editWatermark(activity, WatermarkTab.TEXT);
			// clearCheck re-enters onCheckedChanged with -1, which matches no case. It also lets
			// edit-text fire again the next time it is pressed.
			group.clearCheck();
			activity.hideTextTool();
			break;
		}

		// Font, color and background ids all reach toggleTextToolPanel unchanged.
		case R.id.btn_edit_font: {
			CustomActivity.toggleTextToolPanel(activity, checkedId);
			break;
		}

		case R.id.btn_edit_color: {
			CustomActivity.toggleTextToolPanel(activity, checkedId);
			break;
		}

		case R.id.btn_edit_bg: {
			CustomActivity.toggleTextToolPanel(activity, checkedId);
			break;
		}
		}
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_close: {
			activity.hideTextTool();
			activity.hideEditFragment();
			activity.refreshPreview();
			activity.watermarkManager.deselectAll();
		}
		}
	}
}
