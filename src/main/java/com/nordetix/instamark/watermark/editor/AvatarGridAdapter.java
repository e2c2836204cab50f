/*
 * Feeds the avatar picker grid. Cell 0 is a fixed "add" cell, and every later cell shows one saved
 * avatar from the activity's avatarPaths list. Binding a cell also records on the activity which
 * row holds the current selection, and it wires that row's delete button. AvatarItemClickListener
 * and AvatarDeleteClickListener then update those same views and that list.
 */
package com.nordetix.instamark.watermark.editor;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nordetix.instamark.R;

final class AvatarGridAdapter extends BaseAdapter {
    final WatermarkImageAvatarActivity activity;
    AvatarGridAdapter(WatermarkImageAvatarActivity activity) {
		this.activity=activity;
	}

    public int getCount() {
        // For example, 3 saved paths give 4 cells.
        return this.activity.avatarPaths.size() + 1; // +1，包含一个默认的
    }

    /**
     * There is no item object; clicks are resolved by position against avatarPaths.
     */
    public Object getItem(final int position) {
        return null;
    }

    public long getItemId(final int position) {
        return position;
    }
    
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Rows are recycled, so both branches below set every view's visibility explicitly instead
        // of relying on the inflated defaults.
        if (row == null) {
        	int layout = R.layout.gridview_avatar_select_item;
            LayoutInflater inflater = LayoutInflater.from(this.activity.context);
            row = inflater.inflate(layout, null);
        }

        final ImageView addImageView = (ImageView) row.findViewById(R.id.imageView_image_add);
        final ImageView selectImageView = (ImageView) row.findViewById(R.id.imageView_image_select);
        final ImageView flagImageView = (ImageView) row.findViewById(R.id.imageView_image_flag);
        final ImageButton deleteButton = (ImageButton) row.findViewById(R.id.imageButton_avatar_delete);
        Log.d("postion:"," "+position);
        if(position > 0) {
            // For example, position 2 reads avatarPaths[1].
            final String selectImagePath = (String) this.activity.avatarPaths.get(position - 1);// 第0个位置添加一个默认的，所以缩小1
            if (activity.selectedPath.equals(selectImagePath)){ //如果当前图片文件路径和选中的图片路径一致，即显示选中标记
            	// 选中标记显示
                flagImageView.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                // The selected row's flag and delete button are kept on the activity so the item
                // click listener can hide or show them when the selection moves.
                this.activity.selectedFlagView = flagImageView;
                this.activity.selectedDeleteButton = deleteButton;
            }else{
            	deleteButton.setVisibility(View.VISIBLE);
                flagImageView.setVisibility(View.GONE);
            }
            // A focusable button inside a grid cell stops the cell from receiving item clicks, so
            // the button stays non-focusable but clickable.
            deleteButton.setFocusable(false);
            deleteButton.setClickable(true);

            // The grid position is passed here, not the list index.
            selectImageView.setImageBitmap(this.activity.loadAvatarBitmap(position));
            addImageView.setVisibility(View.GONE);
            selectImageView.setVisibility(View.VISIBLE);
            // The tag carries the path to AvatarDeleteClickListener, and a new listener is
            // attached on every bind.
            deleteButton.setTag(selectImagePath);
            deleteButton.setOnClickListener(new AvatarDeleteClickListener(this));

        } else {
            // create the view of "Add"
  
            addImageView.setVisibility(View.VISIBLE);
            selectImageView.setVisibility(View.GONE);
            flagImageView.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);

        }
        return row;
    }		

}
