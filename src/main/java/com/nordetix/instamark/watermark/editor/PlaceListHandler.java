/*
 * On any message, refreshes the place list and hides the progress view that
 * PlaceSearchEditorListener shows when a search starts.
 */
package com.nordetix.instamark.watermark.editor;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class PlaceListHandler extends Handler
{
	 WatermarkGooglePlaceSelect selectActivity = null;
	 PlaceListHandler(WatermarkGooglePlaceSelect activity)
	 {
		this.selectActivity = activity;
	}
	@Override
    public void handleMessage(Message msg) 
    {
       	selectActivity.adapter.notifyDataSetChanged();
       	selectActivity.progressView.setVisibility(View.GONE);
	}
}
