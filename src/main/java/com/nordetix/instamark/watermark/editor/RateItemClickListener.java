/*
 * Applies the tapped rating to the editor's static watermark and closes the editor. Position 0
 * maps to "score/1.png" under the watermark folder, and the bitmap is copied as a non-mutable
 * ARGB_8888 image before it is set.
 */
package com.nordetix.instamark.watermark.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

final class RateItemClickListener implements AdapterView.OnItemClickListener {
	final WatermarkImageRateEditorActivity editor;

	/**   
	 * 创建一个新的实例 RateItemClickListener.   
	 *    
	 */
	RateItemClickListener(WatermarkImageRateEditorActivity activity) {
		this.editor=activity;
	}

	@Override
public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

      String path=WatermarkImageRateEditorActivity.watermark.getWatermarkPath() + "/score/" + (position + 1) + ".png";
		Bitmap bitmap = this.editor.getRateBitmap(position).copy(Bitmap.Config.ARGB_8888,false); 
		WatermarkImageRateEditorActivity.watermark.setImage(bitmap,path);
		this.editor.finishEdit();
	}
}
