/*
 * Manages a folder of avatar images and applies the chosen one to image fields. start and
 * startDefault collect ImageSetters in a shared static list without duplicates. onCreate lists the
 * avatar folder newest first and marks the path stored in preferences. Tapping a saved avatar in
 * the grid, or adding a new image through the system content picker, ends in applyAvatar.
 * applyAvatar stores the path under the avatar preferences key, decodes the file for each
 * collected setter and closes. Setters stay registered across launches until reset empties the
 * list.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.utils.BitmapSaver;
import com.nordetix.instamark.watermark.setter.ImageSetter;
import com.nordetix.util.PrefsUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Avatar grid: the first cell adds a picked image to the avatar folder, the others choose a saved
 * avatar for every avatar field of the template.
 */
public class WatermarkImageAvatarActivity extends Activity {
	private static final int REQUEST_PICK = 1;
	private static final int THUMB_SIZE = 200;
	private static final int AVATAR_SIZE = 640;

	/**
	 * Shared by all launches and instances; only reset empties it.
	 */
	static List imageSetters = new ArrayList();

	Context context;
	List avatarPaths = new ArrayList();
	String selectedPath;
	ImageView selectedFlagView;
	ImageButton selectedDeleteButton;
	AvatarGridAdapter avatarAdapter;

	public static void start(Context context) {
		context.startActivity(new Intent(context, WatermarkImageAvatarActivity.class));
	}

	public static void start(Context context, ImageSetter setter) {
		if (!imageSetters.contains(setter)) {
			imageSetters.add(setter);
		}
		start(context);
	}

	/**
	 * A field shows the saved avatar as soon as it is attached, without the grid.
	 */
	public static void startDefault(Context context, ImageSetter setter) {
		if (!imageSetters.contains(setter)) {
			imageSetters.add(setter);
		}
		String path = getSavedAvatarPath(context);
		if (path != null && new File(path).exists()) {
			setter.setImage(BitmapFactory.decodeFile(path), path);
		}
	}

	public static void reset() {
		imageSetters.clear();
	}

	/**
	 * Null when no avatar was chosen, or the chosen one was deleted.
	 */
	public static String getSavedAvatarPath(Context context) {
		String path = PrefsUtils.getString(context, "avatar", "avatar_select_path", null);
		// An empty stored string counts as no avatar, the same as a missing key.
		return path == null || path.length() == 0 ? null : path;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watermark_avatar_select);
		context = this;
		// File.list returns null when the folder is missing or unreadable, and then the grid shows
		// only the add cell.
		String[] names = new File(AppPaths.avatarDir).list();
		if (names != null) {
			for (int i = 0; i < names.length; i++) {
				avatarPaths.add(AppPaths.avatarDir + names[i]);
			}
		}
		// Files are named by creation time, so the newest comes first.
		Collections.sort(avatarPaths, new ReverseStringComparator(this));
		selectedPath = getSavedAvatarPath(this);
		if (selectedPath == null) {
			// Empty instead of null; no listed path is empty, so no avatar shows as selected.
			selectedPath = "";
		}
		GridView grid = (GridView) findViewById(R.id.gridview_avatar);
		avatarAdapter = new AvatarGridAdapter(this);
		grid.setAdapter(avatarAdapter);
		grid.setOnItemClickListener(new AvatarItemClickListener(this));
	}

	final Bitmap loadAvatarBitmap(int position) {
		// Grid position 0 is the add cell, so position n reads avatarPaths[n - 1]; the method must
		// not be called for position 0.
		String path = (String) avatarPaths.get(position - 1);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A first pass reads only the dimensions. The sample size is then the longer side divided
		// by 200, rounded down: 1000x800 gives 5, and a 150-pixel image gives max(1, 0) = 1.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / THUMB_SIZE);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	final void addAvatar() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_PICK);
	}

	/**
	 * The picked image is copied into the avatar folder, at most 640 pixels on its longer side.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Anything other than a successful pick that carries a content URI leaves the folder
		// unchanged.
		if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null
				|| data.getData() == null) {
			return;
		}
		Bitmap bitmap = null;
		try {
			// Any exception while opening or decoding is printed and leaves bitmap null, which
			// ends the method below.
			InputStream in = getContentResolver().openInputStream(data.getData());
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (bitmap == null) {
			return;
		}
		// The scale never exceeds 1, so small images keep their size: 1280x960 gives 0.5 and
		// becomes 640x480. Each side is kept at least 1 pixel.
		float scale = Math.min(1f, (float) AVATAR_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
		Bitmap avatar = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
				Math.max(1, (int) (bitmap.getHeight() * scale)), true);
		// The file is named by the current time in milliseconds, so the reverse sort in onCreate
		// puts it first.
		String path = AppPaths.avatarDir + System.currentTimeMillis() + ".jpg";
		if (BitmapSaver.saveBitmap(avatar, new File(path))) {
			// Added only if saving succeeded. Index 0 matches the newest-first order that onCreate
			// would give it.
			avatarPaths.add(0, path);
			applyAvatar(path);
		}
	}

	/**
	 * Saves the choice and shows it in every avatar field, then closes.
	 */
	final void applyAvatar(String path) {
		selectedPath = path;
		PrefsUtils.putString(this, "avatar", "avatar_select_path", path);
		// Each setter gets its own bitmap, decoded from the same file.
		for (int i = 0; i < imageSetters.size(); i++) {
			((ImageSetter) imageSetters.get(i)).setImage(BitmapFactory.decodeFile(path), path);
		}
		finish();
	}
}
