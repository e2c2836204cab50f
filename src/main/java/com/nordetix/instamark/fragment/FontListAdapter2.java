/*
 * List adapter over the text-font fragment's fonts that previews each name in its own typeface.
 * Row 0 always uses the system default. Other rows use a typeface cached by file path, or start a
 * FontTypefaceLoadTask on the thread pool that fills the cache and sets the typeface later. The
 * font used by the selected watermark is drawn in the highlight color, all others in white.
 */
package com.nordetix.instamark.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.cache.FontManager2;
import com.nordetix.instamark.cache.WatermarkController;

import java.util.Map;

final class FontListAdapter2 extends BaseAdapter {
	
	final TextFontFragment fragment;
	
	public FontListAdapter2(TextFontFragment fragment) {
		super();
		this.fragment = fragment;
		context = fragment.getActivity();
		fontManager = FontManager2.getInstance();
		typefaceCache = fontManager.getTypefaceCache();
	}
	
	@Override
	public int getCount() {
		return fragment.fonts.size();
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FontBean bean = (FontBean) fragment.fonts.get(position);
		View view = convertView;
		if (view == null) {
			// Inflated without a parent, so the layout parameters of the row's XML root are not
			// applied.
			view = LayoutInflater.from(fragment.context).inflate(R.layout.font_list_item, null);
		}
		TextView textView = (TextView) view.findViewById(R.id.listview_item_font_name);
		textView.setText(bean.getDisplayName());
		final String path = bean.getFilePath();
		
		Typeface typeface = null;
		
		if (position == 0) {
			typeface = Typeface.DEFAULT;
		}
		else {
			typeface = getTypeface(path);
		}
		if (typeface != null) {
			textView.setTypeface(typeface);
		}
		else {
			// not cached yet: load the typeface in the background
			new FontTypefaceLoadTask(this, textView, path).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}
		boolean selected = false;
		// Compares the selected watermark's font name with the bean's name, not its display name;
		// a null name leaves every row unselected.
		String waterMarkFont = WatermarkController.getInstance()
				.getWatermarkName(WatermarkController.getInstance().getSelectedWatermark());
		if (waterMarkFont != null) {
			if (waterMarkFont.equals(bean.getName())) {
				Log.d("font list", "is selected");
				selected = true;
			}
			
		}
		if (selected) {
			textView.setTextColor(fragment.getResources().getColor(R.color.listitem_text_font_selected));
		}
		else {
			textView.setTextColor(Color.WHITE);
		}
		return view;
	}
	
	public final Typeface getTypeface(String path) {
		return (Typeface) typefaceCache.get(path);
	}
	
	/**
	 * Map shared from FontManager2 and filled by FontTypefaceLoadTask, keyed by font file path.
	 */
	Map typefaceCache;
	
	Context context;
	private FontManager2 fontManager;
}
