/*
 * Loads a weather icon on the handler's thread and sets it on the owning listener's watermark.
 * msg.obj is the icon name. Without a "weatherStyle" attribute, the name is appended to the
 * weather folder as is. With one, the path becomes folder + style + "/" + name + ".png"; for
 * example, style "s" and icon "sun" give "s/sun.png" under the folder.
 */
package com.nordetix.instamark.watermark.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.nordetix.instamark.config.AppPaths;

class WeatherIconHandler extends Handler {
	final LocationWeatherListener owner;

	WeatherIconHandler(LocationWeatherListener locationWeatherListener) {
		this.owner = locationWeatherListener;
	}

	@Override
	public void handleMessage(Message msg) {
		String path = (String) msg.obj;
		String path2 = AppPaths.weatherDir + path;
		if (this.owner.watermark.getWatermarkAttributes().getString(
				"weatherStyle") != null) {
			path2 = AppPaths.weatherDir
					+ this.owner.watermark.getWatermarkAttributes().getString(
							"weatherStyle")
					+ "/"
					+ path + ".png";
		}
		Bitmap bun = BitmapFactory.decodeFile(path2);
		if (null != bun) {
			this.owner.watermark.setImage(bun,path2);
		} else {
			// A failed decode leaves the current image in place and only logs the path.
			Log.e("edit image null error", path2);
		}
	}
}
