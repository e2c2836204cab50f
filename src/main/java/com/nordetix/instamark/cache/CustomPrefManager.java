/*
 * Keeps text, brush and eraser styling in one SharedPreferences file named by prefName, using
 * PrefsUtils helpers and direct Editor calls. getInstance creates the shared instance on first use
 * and refreshes its context from the application on every call. The save methods write individual
 * keys; the getters read them back with fallback values. getTextStyle collects the text-related
 * keys into a TextStyle and turns unset colours, gravity and flags into usable defaults.
 */
package com.nordetix.instamark.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.log.Logger;
import com.nordetix.util.PrefsUtils;

public final class CustomPrefManager {
	/**
	 * This is the single shared instance. It is reached only through getInstance, which also sets
	 * its context.
	 */
	static CustomPrefManager instance;
	private Context context;
	private String prefName = "custome_pref";

	/**
	 * The method is synchronized so concurrent first calls create one instance. The context is
	 * overwritten with the application context every time, so callers must go through getInstance
	 * before using the instance.
	 */
	public static synchronized CustomPrefManager getInstance() {
		if (instance == null) {
			instance = new CustomPrefManager();
		}
		instance.context = WatermarkCameraApplication.getInstance().getApplicationContext();
		return instance;
	}

	public void saveBackgroundColor(int color) {
		PrefsUtils.putInt(context, prefName, "background_color", color);
	}

	public void saveHasBackground(boolean hasBackground) {
		PrefsUtils.putBoolean(context, prefName, "has_background", hasBackground);
	}

	public void saveHasStroke(boolean hasStroke) {
		PrefsUtils.putBoolean(context, prefName, "has_stroke", hasStroke);
	}

	public void saveStrokeColor(int strokeColor) {
		PrefsUtils.putInt(context, prefName, "stroke_color", strokeColor);
	}

	public void saveTextColor(int textColor) {
		PrefsUtils.putInt(context, prefName, "text_color", textColor);
	}

	/**
	 * The alignment is stored as its integer value. getTextStyle turns it back with
	 * Alignment.fromValue.
	 */
	public void saveTextGravity(Alignment gravity) {
		PrefsUtils.putInt(context, prefName, "text_gravity", gravity.getValue());
	}
	
	/**
	 * Name and path are written through one editor and committed together, so a reader never sees
	 * one updated without the other.
	 */
	public void saveTypeface(String typefaceName, String typefacePath) {
		Context context = this.context;
		String prefName = this.prefName;

		// key/value pairs
		String[] params = {
				"typeface_name", typefaceName, "typeface_path", typefacePath,
		};
		
		Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		
		for (int i = 0; i < params.length; i += 2) {								
			editor.putString(params[i], params[i + 1]); 
		}
		editor.commit();
	}

	/**
	 * All four brush colours go through a single editor with one synchronous commit.
	 */
	public void saveBrushColors(int brushColor, int outterColor, int midColor, int innerColor) {
		Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		editor.putInt("brush_color", brushColor);
		editor.putInt("brush_color_outter", outterColor);
		editor.putInt("brush_color_mid", midColor);
		editor.putInt("brush_color_inner", innerColor);
		editor.commit();
	}
	
	public void saveBrushSize(float brushSize) {
		PrefsUtils.putFloat(context, prefName, "brush_size", brushSize);
		Logger.debug("CustomPrefManager", "saveBrushWidth " + brushSize);
	}

	public void saveEraserSize(float eraseSize) {
		PrefsUtils.putFloat(context, prefName, "eraser_size", eraseSize);
		Logger.debug("CustomPrefManager", "saveBrushWidth " + eraseSize);
	}

	/**
	 * The Object array holds alternating key and value pairs. Each boxed Integer value is unboxed
	 * when put, so every value in it must be an Integer.
	 */
	public void saveBrushStyle(int brushStyle, int brushImageId) {
		Context context = this.context;
		String prefName = this.prefName;

		// key/value pairs
		Object[] params = {
				"brush_style", brushStyle, "brush_style_image", brushImageId,
		};
		
		Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		
		for (int i = 0; i < params.length; i += 2) {								
			editor.putInt((String) params[i], (Integer) params[i + 1]); 
		}
		editor.commit();
	}
	
	/**
	 * Passes -1 as the default together with the two keys that saveBrushStyle writes.
	 */
	public int[] getBrushStyle() {
		return PrefsUtils.getInts(context, prefName, -1, "brush_style", 
				"brush_style_image");
	}
	
	/**
	 * A result of -1 counts as "unset" and is replaced by defVal. A size actually stored as -1
	 * also yields defVal.
	 */
	public float getBrushSize(float defVal) {
		float ret = PrefsUtils.getFloat(context, prefName, "brush_size");
		Logger.debug("CustomPrefManager", "getBrushWidth " + ret + " defVal " + defVal);
		return  ret != -1 ? ret : defVal;
	}

	/**
	 * This uses the same -1 rule as getBrushSize, applied to the eraser key.
	 */
	public float getEraserSize(float defVal) {
		float ret = PrefsUtils.getFloat(context, prefName, "eraser_size");
		Logger.debug("CustomPrefManager", "getBrushWidth " + ret + " defVal " + defVal);
		return  ret != -1 ? ret : defVal;
	}
	
	/**
	 * Each of the four colours falls back to defVal on its own. The array order matches the
	 * arguments of saveBrushColors: brush, outer, mid, inner.
	 */
	public int[] getBrushColors(int defVal) {
		SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		int brushColor = pref.getInt("brush_color", defVal);
		int[] colors = new int[] {
				brushColor,
				pref.getInt("brush_color_outter", defVal),
				pref.getInt("brush_color_mid", defVal),
				pref.getInt("brush_color_inner", defVal)
		};
		
		return colors;
	}
	
	/**
	 * Colours are read with default 0, and both boolean flags default to true when unset. The
	 * typeface fields default to null, and gravity defaults to LEFT.
	 */
	public TextStyle getTextStyle() {
		int[] colorVals = PrefsUtils.getInts(context, prefName, 0,
				"text_color", "stroke_color", "background_color");
		
		String[] boolNames = new String[] {"has_stroke", "has_background"};
		SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		boolean[] boolVals = new boolean[boolNames.length];
		for (int i = 0; i < boolNames.length; i++) {
			boolVals[i] = pref.getBoolean(boolNames[i], true);
		}

		
		String[] fontPrefNames = new String[] {"typeface_name", "typeface_path"};
		pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		String[] fontPrefVals = new String[fontPrefNames.length];
		for (int i = 0; i < fontPrefNames.length; i++) {
			fontPrefVals[i] = pref.getString(fontPrefNames[i], null);
		}
		
		int defaultGravityVal = Alignment.LEFT.getValue();
		int gravityVal = PrefsUtils.getInt(context, prefName, "text_gravity", defaultGravityVal);
		
		
		TextStyle res = new TextStyle();
		int defStrokeColor = -1;
		// The stroke colour is read again with -1 as the default, so that an unset value can be
		// told apart here.
		int strokeColor = PrefsUtils.getInt(context, prefName, "stroke_color", defStrokeColor);
		res.hasStroke = boolVals[0];
		res.hasBackground = boolVals[1];
		// A stored 0, which is also the default when unset, is shown as opaque black.
		res.textColor = colorVals[0] == 0 ? Color.BLACK : colorVals[0];
		// Color.WHITE has the int value -1, so an unset stroke and a stored white both end up as
		// white.
		res.strokeColor = strokeColor == defStrokeColor ? Color.WHITE : strokeColor;
		res.backgroundColor = colorVals[2];
		res.gravity = Alignment.fromValue(gravityVal);
		res.typefaceName = fontPrefVals[0];
		res.typefacePath = fontPrefVals[1];
		return res;
	}
}
