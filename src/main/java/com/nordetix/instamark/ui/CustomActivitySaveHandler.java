/*
 * Receives the save thread's result on this handler's thread. A what of 0 carries the saved File
 * in obj, shows a success toast and shares the image; a what of 1 shows an error toast. The
 * progress indicator is hidden after every message.
 */
package com.nordetix.instamark.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.nordetix.instamark.R;
import com.nordetix.instamark.utils.ShareIntentHelper;

import java.io.File;

final class CustomActivitySaveHandler extends Handler {
    final CustomActivity activity;
    
    CustomActivitySaveHandler(CustomActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
       // obj is null when what is 1; the File is only used in case 0.
       File file = (File)message.obj;
       
       switch(message.what) {
       case 0:
    	  Toast.makeText(activity.getApplicationContext(), R.string.saved_hint, Toast.LENGTH_SHORT).show();
          Uri uri = Uri.fromFile(file);
          ShareIntentHelper.shareSingleImage(activity, uri, true);
          break;
       case 1:
          Toast.makeText(activity.getApplicationContext(), R.string.saved_error_hint, Toast.LENGTH_SHORT).show();
       }
       
       activity.hideProgress();
    }
}
