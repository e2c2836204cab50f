package com.nordetix.instamark.watermark.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ListView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.watermark.setter.ImageSetter;

/**
 * Score picker: the template's score/1.png to score/5.png in a list; a tap puts that score in the
 * field.
 */
public class WatermarkImageRateEditorActivity extends Activity {
	static ImageSetter watermark;

	Context context;
	/**
	 * 1 to 5 for the score the field shows now, 0 when it shows none of them.
	 */
	int selectedRate;
	private Bitmap[] rateBitmaps = new Bitmap[5];

	public static void start(Context context, ImageSetter setter) {
		watermark = setter;
		context.startActivity(new Intent(context, WatermarkImageRateEditorActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watermark_rate_editor);
		context = this;
		String current = watermark.getImagePath();
		for (int i = 1; i <= 5 && current != null; i++) {
			if (current.endsWith("/score/" + i + ".png")) {
				selectedRate = i;
			}
		}
		ListView list = (ListView) findViewById(R.id.listview_rate);
		list.setAdapter(new RateAdapter(this));
		list.setOnItemClickListener(new RateItemClickListener(this));
	}

	final Bitmap getRateBitmap(int position) {
		if (rateBitmaps[position] == null) {
			rateBitmaps[position] = BitmapFactory.decodeFile(watermark.getWatermarkPath()
					+ "/score/" + (position + 1) + ".png");
		}
		return rateBitmaps[position];
	}

	final void finishEdit() {
		finish();
	}
}
