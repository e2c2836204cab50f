/*
 * Static helpers that build and update watermark views. Images become sized ImageViews. Text
 * becomes a vertical LinearLayout holding one MagicTextView whose line count matches the text. Any
 * content view can be put into a ViewGroupWatermarkWrapper. getTextFromWrapper reads text back by
 * joining child TextViews with newlines, and updateTextWatermark changes a text watermark in
 * place. Both text paths map Alignment to Android gravity through toGravity.
 */
package com.nordetix.instamark.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.widget.MagicTextView;
import com.nordetix.instamark.widget.ViewGroupTextWatermarkWrapper;
import com.nordetix.instamark.widget.ViewGroupWatermarkWrapper;

public final class WatermarkViewFactory {

	/**
	 * LEFT and RIGHT are also centred vertically, and CENTER centres on both axes. The default
	 * branch gives plain LEFT.
	 */
	private static int toGravity(Alignment alignment) {
		int gravity = Gravity.LEFT;
		switch(alignment) {
		case RIGHT:
			gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			break;
		case CENTER:
			gravity = Gravity.CENTER;
			break;
		case LEFT:
			gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
			break;
		default:
			gravity = Gravity.LEFT;
			break;
		}
		return gravity;
	}

	public static View createImageView(Context context, Bitmap image, int width, int height) {
		ImageView v = new ImageView(context);
		v.setLayoutParams(new LayoutParams(width, height));
		v.setImageBitmap(image);
		return v;
	}

	public static View createTextView(Context context, String text, Alignment alignment) {
		View v = LayoutInflater.from(context).inflate(R.layout.magic_layout, null);
		// String.split drops trailing empty strings, so "a\nb\n" gives 2 lines, and the trailing
		// newline is not kept.
		String lines[] = text.split("\n");
		int width = LayoutParams.WRAP_CONTENT;
		int height = LayoutParams.WRAP_CONTENT;

		int gravity = toGravity(alignment);

		ViewGroup contentView = new LinearLayout(context);
		((LinearLayout)contentView).setOrientation(LinearLayout.VERTICAL);
		TextView tv = null;
		int N = lines.length;
		final StringBuffer buffer = new StringBuffer();		
		// The text is rebuilt from the split lines, which amounts to the input minus any trailing
		// newlines.
		for (int i = 0; i < N; i++) {
			if (i > 0) {
				buffer.append("\n");
			}
			buffer.append(lines[i]);
		}
		text = buffer.toString();
		// The magic_layout root must be a MagicTextView for this cast to succeed.
		tv = (MagicTextView) LayoutInflater.from(context).inflate(R.layout.magic_layout, null);

		tv.setText(text);
		tv.setSingleLine();
		
		tv.setGravity(gravity);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		Logger.debug("createTextWatermark ", "createSingleLineText size " + width + " " + height);
		tv.setLayoutParams(params);

		tv.setSingleLine(false);
		// The maximum and exact line counts are both set to the number of split lines, so "a\nb"
		// shows exactly 2 lines.
		tv.setMaxLines(lines.length);
		tv.setLines(lines.length);

		contentView.addView(tv);
		contentView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		return contentView;	
	}

	/**
	 * The wrapper starts inactive, and its layer is taken from index.
	 */
	public static Watermark createWatermarkWrapper(Context context, View v, WatermarkTab type, int index, boolean editable) {
		ViewGroupWatermarkWrapper watermark = null;
		watermark = new ViewGroupWatermarkWrapper(context);
		watermark.setContentView(v);
		watermark.setEditable(editable);
		watermark.setActive(false);
		watermark.setType(type);
		watermark.setLayer(index);

		return watermark;
	}

	/**
	 * The content view must be a ViewGroup whose children are all TextViews. For a view built by
	 * createTextView there is one child, so this returns that child's text.
	 */
	public static String getTextFromWrapper( Watermark watermark) {
		ViewGroup wrapper = (ViewGroup)watermark.getContentView();	
		int n = wrapper.getChildCount();
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < n; i++) {
			TextView textView = (TextView)wrapper.getChildAt(i);
			if (i > 0) {
				buffer.append("\n");
			}

			buffer.append(textView.getText().toString());
		}

		return buffer.toString();
	}

	public static void updateTextWatermark(WatermarkLayout layout, String newText, Alignment newAlignment) {
		ViewGroupTextWatermarkWrapper wrapper = (ViewGroupTextWatermarkWrapper)layout.getWrapperView();
		Context context = wrapper.getContext();
		// Only the first text view of the layout is updated.
		TextView textView = layout.getTextViews()[0];
		String lines[] = newText.split("\n");

		int gravity = toGravity(newAlignment);
		textView.setText(newText);
		// One line keeps single-line mode; more lines switch it off. Min, max and exact line
		// counts are then all set to the number of lines.
		if (lines.length == 1) {
			textView.setSingleLine(true);
		} else {
			textView.setSingleLine(false);
		}
		textView.setMinLines(lines.length);
		textView.setMaxLines(lines.length);
		textView.setLines(lines.length);
		textView.setGravity(gravity);
		// The new alignment is also stored on the wrapper, alongside the gravity set on the text
		// view.
		wrapper.setAlignment(newAlignment);
	}

}
