/*
 * Clears the location search box: it hides the clear button, shows the title again, empties the
 * text field and toggles the soft keyboard through the system input method service.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

class ClearSearchClickListener implements View.OnClickListener {
	final WatermarkLocationSelect owner;
	private final Button clearButton;

	ClearSearchClickListener(WatermarkLocationSelect locationSelect, Button btn) {
		this.owner = locationSelect;
		this.clearButton = btn;
	}

	@Override
	public void onClick(View v) {
		this.clearButton.setVisibility(View.GONE);
		this.owner.titleView.setVisibility(View.VISIBLE);
		this.owner.searchEdit.setText("");
		InputMethodManager imm = (InputMethodManager) this.owner.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

}
