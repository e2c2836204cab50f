/*
 * Shows the search hint only while the search field is empty, and hides it once any text is typed.
 */
package com.nordetix.instamark.watermark.editor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PlaceSearchTextWatcher implements TextWatcher
{

	WatermarkGooglePlaceSelect placeSelect = null;
	PlaceSearchTextWatcher(WatermarkGooglePlaceSelect placeSelect)
	{
		this.placeSelect = placeSelect;
	}
	@Override
	public void afterTextChanged(Editable s) 
	{
	    String text = s.toString();
	    // This is checked after every edit, so deleting the last character brings the hint back.
	    if (text.length() == 0)
	    	placeSelect.hintView.setVisibility(View.VISIBLE);
	    else
	    	placeSelect.hintView.setVisibility(View.GONE);
	}

	@Override
	public void beforeTextChanged(CharSequence s,int start, int count, int after) 
	{	
	}

	@Override
	public void onTextChanged(CharSequence s,int start, int before, int count) 
	{	
	}

}
