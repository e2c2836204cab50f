/*
 * Saves the edited image in the background. It takes the watermark layout's result bitmap,
 * optionally stamps the app watermark on it, writes it to a new PhotoCache path and recycles it.
 * The outcome goes to saveHandler as what 0 with the File, or as what 1; a successful save is
 * first registered in the media store.
 */
package com.nordetix.instamark.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Message;

import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.cache.PhotoCache;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.prefs.AppSettings;
import com.nordetix.instamark.utils.BitmapSaver;
import com.nordetix.instamark.utils.WatermarkDrawer;
import com.nordetix.instamark.utils.WeatherDisplay;

import java.io.File;

final class CustomActivitySaveThread extends Thread {
    final CustomActivity activity;
    
    CustomActivitySaveThread(CustomActivity activity) {
          this.activity = activity;
    }

    public final void run() {
        Bitmap finalBitmap = null;
        
      PhotoCache.getInstance();
      PhotoBean bean = PhotoCache.createPhotoBean();
      Logger.debug("CustomActivity", "saveImage " + activity.previewBitmap.getWidth() + " " + activity.previewBitmap.getHeight());
      File file = new File(bean.getPath());
      finalBitmap = activity.watermarkLayout.getResultBitmap();
      if (AppSettings.isWatermarkShown(activity)) {
    	  WatermarkDrawer.drawWatermark(activity, new Canvas(finalBitmap));
      }
      boolean result = BitmapSaver.saveBitmap(finalBitmap, file);
      // Recycled right after writing, whether or not the save succeeded, so the bitmap must not be
      // drawn or reused after this point.
      if(finalBitmap != null && !finalBitmap.isRecycled()) {
    	  finalBitmap.recycle();
      }
      
      Message message = new Message();
	  if (result) {
		  message.what = 0;
		  message.obj = file;
		  // Type id and timestamp are set only once the file has been written, just before the
		  // media-store insert.
		  bean.setTypeId(2);
		  bean.setCreateTime(System.currentTimeMillis());
		  PhotoCache.insertIntoMediaStore(new PhotoBean[]{bean});
		  WeatherDisplay.setLocationEnabled(false);
	  } else {
		  message.what = 1;
	  }

	  System.gc();
	  activity.saveHandler.sendMessage(message);
    }
}
