/*
 * Maps DoodleActivity message codes to its progress indicator: 100 shows it, 101 and 102 both hide
 * it, and any other code is ignored.
 */
package com.nordetix.instamark.ui;

import android.os.Handler;
import android.os.Message;

final class DoodleActivityHandler extends Handler {
	final DoodleActivity activity;
    
	DoodleActivityHandler(DoodleActivity activity)
	{
      this.activity = activity;
   }
 
  public final void handleMessage(Message message)
  {
      switch (message.what) {
     case 100:
        this.activity.showProgress();
        break;
     case 101:
        this.activity.hideProgress();
        break;
     case 102:
        this.activity.hideProgress();
     }
  }
}
