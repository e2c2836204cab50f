/*
 * Keeps a text field from staying empty: when its content is cleared, the setter's default text is
 * put back.
 */
package com.nordetix.instamark.watermark.editor;

import android.text.Editable;
import android.text.TextWatcher;

final class DefaultTextWatcher implements TextWatcher
{

	TextEditOperation textEditOperation = null;
	
	DefaultTextWatcher(TextEditOperation textEditOperation)
	{
		this.textEditOperation = textEditOperation;
	}
	
	
	@Override
	public void afterTextChanged(Editable s) 
	{
		String t = s.toString();
		if(t.length()==0)
		{
	    	String defaultText = textEditOperation.setter.getDefaultText();
	    	// The default is trimmed first, so a default of only spaces counts as empty and the
	    	// field stays blank. The setText below re-enters this method with non-empty text, so
	    	// it does not loop.
	    	defaultText = defaultText.trim();
	    	if(defaultText.length()>0)
	    		textEditOperation.editText.setText(defaultText);  
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,int after) 
	{
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,int count) 
	{
		
	}

}
