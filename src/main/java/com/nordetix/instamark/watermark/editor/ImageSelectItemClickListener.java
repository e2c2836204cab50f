/*
 * Applies a tapped icon to the editor's static watermark and then closes the editor. If the bitmap
 * can't be loaded, the path list is missing or no watermark is set, nothing happens and the editor
 * stays open.
 */
package com.nordetix.instamark.watermark.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

final class ImageSelectItemClickListener implements AdapterView.OnItemClickListener {
	final WatermarkImageSelectEditor editor;

	/**   
	 * 创建一个新的实例 ImageSelectItemClickListener.   
	 *    
	 */
	ImageSelectItemClickListener(WatermarkImageSelectEditor watermarkImageSelectEditor) {
		this.editor=watermarkImageSelectEditor;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, final int position,
			long id) {
		Bitmap bitmap = this.editor.loadIconBitmap(position);
		if (bitmap != null && this.editor.iconPaths != null && WatermarkImageSelectEditor.watermark != null) {
			// The path stored with the bitmap is the icon's file path at the same position.
			WatermarkImageSelectEditor.watermark.setImage(bitmap,(String)this.editor.iconPaths.get(position));
			this.editor.finishEdit();
		}
	}

}
