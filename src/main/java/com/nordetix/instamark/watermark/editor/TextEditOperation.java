/*
 * Edits a free-text watermark field. With isUse true it only fills the field from a saved social
 * name. Otherwise it opens a dialog with an edit box holding the current text, and
 * EditOkClickListener writes the result back and closes it. editText, dialog and context are read
 * by that listener, and editText and dialog are set only on the dialog path.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.Dialog;
import android.content.Context;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.nordetix.instamark.R;
import com.nordetix.instamark.prefs.SocialSettings;
import com.nordetix.instamark.watermark.setter.TextSetter;

final class TextEditOperation  implements WatermarkOperation
{
	TextSetter setter;
	private TextWatcher textWatcher = new DefaultTextWatcher(this);
	EditText editText;
    Dialog dialog;
	Context context;
	
	TextEditOperation(Context context, TextSetter textSetter)
	{
		this.setter = textSetter;
		this.context = context;
	}
	
	@Override
	public void reset() 
	{
	}

	@Override
	public void apply(boolean isUse) 
	{
		if(isUse)
		{
			String defaultOperation = setter.getDefaultOperation();
			String temp = null;
			if(defaultOperation.equals("facebookID"))
			{
				temp = SocialSettings.getFacebookName(context);
			}
			else if(defaultOperation.equals("snapchatID"))
			{
				temp = SocialSettings.getSnapchatName(context);
			}
			
			// A missing or empty saved name leaves the current text unchanged.
			if(temp!=null && !temp.equals(""))
			{
				setter.setWMText(temp);
			}
		}
		else
		{
			dialog = new Dialog(context, R.style.dialog_style_base);
			
			WindowManager.LayoutParams layout = dialog.getWindow().getAttributes();
		    // The dialog sits at the bottom right, and its content is as wide as the screen.
		    layout.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		    dialog.getWindow().setAttributes(layout);
			LayoutInflater inflater = LayoutInflater.from(context);
			View contentView = inflater.inflate(R.layout.watermark_text_user_edit_editor, null);
			int width = context.getResources().getDisplayMetrics().widthPixels;
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog.addContentView(contentView, params);
			dialog.show();
			Button ok = (Button)contentView.findViewById(R.id.button_user_edit_text_ok);
			ok.setOnClickListener(new EditOkClickListener(this));
			editText = (EditText)contentView.findViewById(R.id.edit_text_user_edit);
			// The text is trimmed so the user does not edit the padding spaces; the OK listener
			// adds them back.
			editText.setText(setter.getWatermarkText().trim());
			// Puts the cursor after the last character.
			editText.setSelection(setter.getWatermarkText().trim().length());
			InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// toggleSoftInput here brings up the keyboard when it is hidden.
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
}
