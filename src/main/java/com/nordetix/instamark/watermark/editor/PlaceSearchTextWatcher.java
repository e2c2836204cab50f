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
	/**
	 * The hint is visible only while the search field is empty.
	 */
	@Override
	public void afterTextChanged(Editable paramEditable) 
	{
	    String text = paramEditable.toString();
	    if (text.length() == 0)
	    	placeSelect.hintView.setVisibility(View.VISIBLE);
	    else
	    	placeSelect.hintView.setVisibility(View.GONE);
	}

	@Override
	public void beforeTextChanged(CharSequence paramCharSequence,int paramInt1, int paramInt2, int paramInt3) 
	{	
	}

	@Override
	public void onTextChanged(CharSequence paramCharSequence,int paramInt1, int paramInt2, int paramInt3) 
	{	
	}

}
