/*
 * Handles the OK button of the text edit dialog. Non-empty input is saved as the social name when
 * the field's default operation asks for one, then padded and set as watermark text. Empty input
 * restores the default text. The dialog is closed either way.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.View;

import com.nordetix.instamark.prefs.SocialSettings;

final class EditOkClickListener implements View.OnClickListener
{

	TextEditOperation textEditOperation = null;
	EditOkClickListener(TextEditOperation operation)
	{
		this.textEditOperation = operation;
	}
	@Override
	public void onClick(View v) 
	{
	 		// This checks the untrimmed length, so input of only spaces takes this branch.
	 		if(textEditOperation.editText.getText().toString().length()!=0)
			{
	 			int leftNumber = 0 , rightNumber = 0;
	 			if(textEditOperation.setter.getWatermarkAttributes().hasAttribute("leftSpaceNumber"))
	 				leftNumber = textEditOperation.setter.getWatermarkAttributes().getInt("leftSpaceNumber");
	 			if(textEditOperation.setter.getWatermarkAttributes().hasAttribute("rightSpaceNumber"))
	 				rightNumber = textEditOperation.setter.getWatermarkAttributes().getInt("rightSpaceNumber");
				String wmText = textEditOperation.editText.getText().toString();
				String def = textEditOperation.setter.getDefaultOperation();
 				if(def.equals("facebookID"))
 				{
 					// The name is saved before padding, so the stored value has no added spaces.
 					SocialSettings.setFacebookName(textEditOperation.context, wmText);
 				}
 				else if(def.equals("snapchatID"))
 				{
 					SocialSettings.setSnapchatName(textEditOperation.context, wmText);
 				}
				// With leftSpaceNumber 2 and rightSpaceNumber 1, "abc" becomes "  abc ".
				for(int i=0;i<leftNumber;i++)
				{
					wmText = " "+wmText;
				}
				for(int i=0;i<rightNumber;i++)
				{
					wmText = wmText+" ";
				}
			 	textEditOperation.setter.setWMText(wmText);
			}
			else
			{
			 	textEditOperation.setter.setWMText(textEditOperation.setter.getDefaultText());
			}
			textEditOperation.dialog.dismiss();
	}

	
}
