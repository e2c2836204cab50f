/*
 * Shows five rating images in a list and highlights the row that matches the editor's
 * selectedRate. Rates are 1-based while positions are 0-based, so position 2 is highlighted when
 * selectedRate is 3. Both background branches are needed because rows are recycled.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.instamark.R;

final class RateAdapter extends BaseAdapter {

	final WatermarkImageRateEditorActivity editor;

	/**   
	 * 创建一个新的实例 RateAdapter.   
	 *    
	 */
	RateAdapter(WatermarkImageRateEditorActivity activity) {
		this.editor=activity;
	}

	public int getCount() {
		return 5;
	}

	public Object getItem(int pos) {
		return null;
	}

	public long getItemId(int pos) {
		return pos;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(this.editor.context);
			row = inflater.inflate(R.layout.rate_adpter, null);
		}

		final ImageView c = (ImageView) row.findViewById(R.id.imageView_rate);
		c.setImageBitmap(this.editor.getRateBitmap(position));

		if (this.editor.selectedRate != position + 1) {
			row.setBackgroundResource(com.nordetix.instamark.R.drawable.listitem_rate);
		} else {
			row.setBackgroundResource(com.nordetix.instamark.R.color.listitem_rate_selected);
		}

		return row;
	}
}
