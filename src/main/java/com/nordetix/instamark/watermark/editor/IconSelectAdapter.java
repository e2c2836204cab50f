/*
 * Supplies the icon picker grid from the editor's iconPaths list, one cell per file path. Each
 * cell's image is displayed through the shared ImageLoaderHelper from a file URI. A flag marks the
 * cell whose path equals the editor's selectedPath.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.utils.ImageLoaderHelper;

final class IconSelectAdapter extends BaseAdapter {
	final WatermarkImageSelectEditor editor;

	/**   
	 * 创建一个新的实例 IconSelectAdapter.   
	 *    
	 */
	IconSelectAdapter(WatermarkImageSelectEditor watermarkImageSelectEditor) {
		this.editor=watermarkImageSelectEditor;
	}

	public int getCount() {
       
		return this.editor.iconPaths.size();
    }

    public Object getItem(int position) {
        return this.editor.iconPaths.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // Create
        	int layout = R.layout.gridview_icon_select_item;
            LayoutInflater inflater = LayoutInflater.from(this.editor.context);
            // Inflating with the parent and false applies the grid's layout params without
            // attaching the row, because the grid adds the row itself.
            row = inflater.inflate(layout, parent, false);
        }
        ImageView imageImageView= (ImageView)row.findViewById(R.id.imageView_icon_image);
        ImageLoaderHelper.getInstance().displayTransparent("file:///"+ (String) this.editor.iconPaths.get(position),imageImageView);

        ImageView flagImageView = (ImageView) row.findViewById(R.id.imageView_icon_flag);
        final String selectPath = (String) this.editor.iconPaths.get(position);
        // Both branches set the flag's visibility because a recycled row may still show the flag
        // from its previous position.
        if (this.editor.selectedPath.equals(selectPath)){
            flagImageView.setVisibility(View.VISIBLE);
        }else{
        	flagImageView.setVisibility(View.GONE);
        }
        return row;
    }
}
