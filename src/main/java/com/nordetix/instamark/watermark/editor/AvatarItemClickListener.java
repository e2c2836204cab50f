/*
 * Handles taps on the avatar grid: the first cell starts adding an avatar, and any other cell
 * selects the avatar at position minus one. Selecting moves the check mark and the hidden delete
 * button from the previously remembered row to the tapped row, then hands the chosen path to the
 * activity's applyAvatar.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nordetix.instamark.R;

final class AvatarItemClickListener implements AdapterView.OnItemClickListener {
	final WatermarkImageAvatarActivity activity;

	/**   
	 * 创建一个新的实例 AvatarItemClickListener.   
	 *    
	 */
	AvatarItemClickListener(WatermarkImageAvatarActivity activity) {
     this.activity=activity;
	}

	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		// position 0 is the "add" cell
		if(position==0){
			activity.addAvatar();
		}else{

		activity.selectedPath = (String) activity.avatarPaths.get(position-1);
		
		// The old row gets its flag hidden and its delete button shown again, and the tapped row
		// gets the opposite. This way only unselected rows offer a delete button.
		if(activity.selectedFlagView!=null){
			activity.selectedFlagView.setVisibility(View.GONE);
		}
		activity.selectedFlagView = (ImageView) v.findViewById(R.id.imageView_image_flag);
		if(activity.selectedFlagView!=null){
			activity.selectedFlagView.setVisibility(View.VISIBLE);
		}
		if(activity.selectedDeleteButton != null){
			activity.selectedDeleteButton.setVisibility(View.VISIBLE);
		}
		activity.selectedDeleteButton = (ImageButton) v.findViewById(R.id.imageButton_avatar_delete);
		if(activity.selectedDeleteButton != null){
			activity.selectedDeleteButton.setVisibility(View.GONE);
		}
		if(activity.selectedPath == null){
			activity.finish();
		}
		activity.applyAvatar(activity.selectedPath);}
		
	}
}
