/*
 * Full-screen editor for the text of one TextSetter. start stores the setter in a static field and
 * launches the screen. onCreate fills the box with the current text and raises the keyboard.
 * TextEditorOkListener writes the result back, and closeEditor clears the static field and slides
 * the screen away. Back and configuration changes close the editor without saving.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.nordetix.instamark.R;
import com.nordetix.instamark.watermark.setter.TextSetter;

public class WatermarkTextEditorActivity extends Activity {
	/**
	 * Set by start before launch and cleared by closeEditor; onCreate dereferences it, so the
	 * screen must be opened through start.
	 */
	static TextSetter editingWatermark;
	EditText editText;
	Context context;

	/**
	 * activity must be an Activity, because it is cast to one to set the slide-up transition.
	 */
	public static void start(Context activity, TextSetter editing){
		editingWatermark = editing;

		Intent intent = new Intent(activity, WatermarkTextEditorActivity.class);
		activity.startActivity(intent);

		((Activity)activity).overridePendingTransition(R.anim.share_activity_up, 0);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		super.onCreate(savedInstanceState);
		context= this;
		setContentView(R.layout.watermark_text_user_edit);		
		Button okButton = (Button) findViewById(R.id.button_user_edit_text_ok);		
		okButton.setOnClickListener(new TextEditorOkListener(this));		
		editText = (EditText) findViewById(R.id.edit_text_user_edit);		
		// A null text becomes empty; the trimmed text is shown with the cursor at its end.
		String text = editingWatermark.getWatermarkText() != null ? editingWatermark.getWatermarkText().trim() : "";
		editText.setText(text);		
		editText.setSelection(text.length());	
		editText.requestFocus();	
		InputMethodManager im = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		im.toggleSoftInput(0, 
				           InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	final void closeEditor(){
		editingWatermark = null;
		finish();
		
		overridePendingTransition(0, R.anim.share_activity_down);
	}
	
	@Override
	public void onBackPressed(){
		closeEditor();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		closeEditor();
	}
	
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}
}
