package com.nordetix.instamark.ui;

import android.os.Handler;
import android.os.Message;

final class CustomActivityHandler extends Handler {
	final CustomActivity activity;
	 CustomActivityHandler(CustomActivity activity) {
		this.activity = activity;
	}
	 
	 /**
	  * Every message, whatever its what value, triggers refreshPreview.
	  */
	 public final void handleMessage(Message message)
	 {
	     activity.refreshPreview();
	 }
}
