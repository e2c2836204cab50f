/*
 * Saves the typed text into the watermark being edited and closes the editor. Empty input restores
 * the setter's default text. Otherwise, facebookID and snapchatID setters first store the name in
 * SocialSettings, and then the text is built and set.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.View;

import com.nordetix.instamark.prefs.SocialSettings;

final class TextEditorOkListener implements View.OnClickListener
{
	final WatermarkTextEditorActivity activity;
	TextEditorOkListener(WatermarkTextEditorActivity activity)
	{
		this.activity = activity;
	}

	public final void onClick(View v) 
	{
		if(activity.editText.getText().toString().length() == 0){
			WatermarkTextEditorActivity.editingWatermark.setWMText(WatermarkTextEditorActivity.editingWatermark.getDefaultText());
		}else{
			String editText = activity.editText.getText().toString();
			// The social settings are chosen by the setter's default operation, not its current
			// one.
			String editingWatermarkOperation=WatermarkTextEditorActivity.editingWatermark.getDefaultOperation();
			if(editingWatermarkOperation.equals("facebookID")){
				SocialSettings.setFacebookName(activity.context, editText);
			}else if(editingWatermarkOperation.equals("snapchatID")){
				SocialSettings.setSnapchatName(activity.context, editText);
			}
			String textBuild = WatermarkTextHelper.buildText(WatermarkTextEditorActivity.editingWatermark, editText);
			WatermarkTextEditorActivity.editingWatermark.setWMText(textBuild);
		}

			// This must come last, because closeEditor clears the static editingWatermark used
			// above.
			activity.closeEditor();
	}
	
}
