/*
 * Shows a grid of the .png images in the folder of the field's current image, leaving out
 * preview.png and sorting them by path. start keeps the ImageSetter in a static field that
 * onCreate reads, so start must come before the activity is created. loadIconBitmap decodes each
 * position at full size. The adapter and the click listener are given this activity and call back
 * into it.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.watermark.setter.ImageSetter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of the images that lie beside the field's current image in the template folder; a tap puts
 * the chosen one in the field.
 */
public class WatermarkImageSelectEditor extends Activity {
	static ImageSetter watermark;

	Context context;
	List iconPaths = new ArrayList();
	String selectedPath;

	public static void start(Context context, ImageSetter setter) {
		watermark = setter;
		context.startActivity(new Intent(context, WatermarkImageSelectEditor.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watermark_image_select);
		context = this;
		// With no current image the path is empty, getParentFile returns null, and the grid stays
		// empty.
		selectedPath = watermark.getImagePath() == null ? "" : watermark.getImagePath();
		File folder = new File(selectedPath).getParentFile();
		String[] names = folder == null ? null : folder.list();
		for (int i = 0; names != null && i < names.length; i++) {
			if (names[i].endsWith(".png") && !names[i].equals("preview.png")) {
				iconPaths.add(new File(folder, names[i]).getPath());
			}
		}
		// Sorted by the full path text, so "10.png" comes before "2.png".
		Collections.sort(iconPaths);
		GridView grid = (GridView) findViewById(R.id.gridview_icon_select);
		grid.setAdapter(new IconSelectAdapter(this));
		grid.setOnItemClickListener(new ImageSelectItemClickListener(this));
	}

	final Bitmap loadIconBitmap(int position) {
		return BitmapFactory.decodeFile((String) iconPaths.get(position));
	}

	final void finishEdit() {
		finish();
	}
}
