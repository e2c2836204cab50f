/*
 * Runs a place search when the keyboard's search action is pressed. The soft keyboard is toggled
 * away, the progress view is shown, and the query text goes to PlaceSearchManager.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class PlaceSearchEditorListener implements TextView.OnEditorActionListener
{

	WatermarkGooglePlaceSelect placeSelect = null;
	PlaceSearchEditorListener(WatermarkGooglePlaceSelect placeSelect)
	{
		this.placeSelect = placeSelect;
	}
	@Override
	public boolean onEditorAction(TextView view, int actionId,KeyEvent event) 
	{
	    boolean isHandled = false;
	    if (actionId == EditorInfo.IME_ACTION_SEARCH)
	    {
	      InputMethodManager imm = (InputMethodManager)this.placeSelect.context.getSystemService(Context.INPUT_METHOD_SERVICE);
	      // toggleSoftInput flips the keyboard's state, so it hides the keyboard only if it is
	      // open.
	      imm.toggleSoftInput(0, 
	          InputMethodManager.HIDE_NOT_ALWAYS);
	      this.placeSelect.progressView.setVisibility(View.VISIBLE);
	      PlaceSearchManager.getInstance().search(placeSelect.searchInput.getText().toString());
	      isHandled = true;
	    }
	    // Returning true consumes the search action; any other action returns false and keeps its
	    // default handling.
	    return isHandled;
	}

	
}
