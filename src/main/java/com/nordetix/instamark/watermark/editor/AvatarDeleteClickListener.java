/*
 * Deletes an avatar image file when its delete button is tapped. Only if the file was actually
 * removed does it drop the path from the activity's list and refresh the grid. When the deleted
 * avatar was the selected one, the stored selection is cleared and each image setter registered on
 * the activity is reset to the image named by its own "src" attribute.
 */
package com.nordetix.instamark.watermark.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import com.nordetix.instamark.watermark.setter.ImageSetter;
import com.nordetix.util.PrefsUtils;

import java.io.File;

final class AvatarDeleteClickListener implements View.OnClickListener {
    final AvatarGridAdapter adapter;

    AvatarDeleteClickListener(AvatarGridAdapter adapter) {
		this.adapter=adapter;
	}

	public final void onClick(final View v) {
        // The path was stored in the button's tag when AvatarGridAdapter bound the row.
        final String selectImagePath = (String)v.getTag();
        File selectImageFile = new File(selectImagePath);
        boolean result=selectImageFile.delete();
        if (result){
            this.adapter.activity.avatarPaths.remove(selectImagePath);
            this.adapter.activity.avatarAdapter.notifyDataSetChanged();
            if(AvatarDeleteClickListener.this.adapter ==adapter.activity.avatarAdapter){
            	Log.d("adapter","====");
            }
            
            // the deleted avatar was selected: reset every watermark image to its default source
            if (this.adapter.activity.selectedPath.equals(selectImagePath)){
            	// Clears the selection both in memory and in saved preferences, so the stored
            	// selection no longer names a file that was just deleted.
            	this.adapter.activity.selectedPath="";
    			PrefsUtils.putString(this.adapter.activity.context,"avatar","avatar_select_path",this.adapter.activity.selectedPath);
            	for(int i=0;i<WatermarkImageAvatarActivity.imageSetters.size();i++){
            	ImageSetter w=(ImageSetter) WatermarkImageAvatarActivity.imageSetters.get(i);
        		// The default image is the watermark folder plus the src attribute; for example,
        		// "/w" and "logo.png" give "/w/logo.png".
        		String p = w.getWatermarkPath()+"/"+w.getWatermarkAttributes().getString("src");
        		Bitmap b = BitmapFactory.decodeFile(p);
        		w.setImage(b,p);
            	}
            }}
       
}
}
