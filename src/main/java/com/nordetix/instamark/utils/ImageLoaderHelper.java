/*
 * Wraps the shared Universal Image Loader singleton so it can serve two setups: a general one for
 * photos and one for downloaded stickers. Every public load or display method, except
 * displayAppIcon, first calls initDefaultConfig or initDiscConfig. Each of these checks
 * currentConfig and, when the loader is running with the other setup, destroys it and
 * reinitialises it with its own, so alternating between photo and sticker calls rebuilds the
 * loader each time. Both configurations are built lazily once and kept in fields for reuse. App
 * icons bypass this and go through a separate loader created on first use.
 */
package com.nordetix.instamark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nordetix.instamark.R;
import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.config.AppPaths;

import java.io.File;
import java.io.IOException;

/**
 * Helper class to access ImageLoader instance.
 */
public final class ImageLoaderHelper {
	/**
	 * Created on the first getInstance call; the constructor is private.
	 */
	private static ImageLoaderHelper instance;
	/** for default config use. */
	private static DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).build();

	/** options without an explicit scale type. */
	private static DisplayImageOptions cacheOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	/**
	 * Memory cache only, with a transparent placeholder while loading and on failure, so the view
	 * stays blank until the image arrives or if it fails.
	 */
	private static DisplayImageOptions transparentOptions = new DisplayImageOptions.Builder().cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(android.R.color.transparent).showImageOnFail(android.R.color.transparent).build();;
	/**
	 * Built on first need and then reused, since the loader may be destroyed and reinitialised
	 * many times.
	 */
	private ImageLoaderConfiguration defaultLoaderConfig = null;
	private ImageLoaderConfiguration stickerLoaderConfig = null;

	/**
	 * Starts as defaultConfig but only decides whether a running loader must be destroyed; when
	 * the loader is not initialised, either init method installs its own setup regardless.
	 */
	private ImageConfigType currentConfig = ImageConfigType.defaultConfig;
	/**
	 * Sticker display options: a sticker background placeholder while loading, memory and disc
	 * caching, and EXIF orientation ignored; RGB_565 uses 2 bytes per pixel instead of 4.
	 */
	private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(false).cacheInMemory(true).cacheOnDisc(true).considerExifParams(false).showImageOnLoading(R.drawable.sticker_background).bitmapConfig(Bitmap.Config.RGB_565).build();

	private ImageLoaderHelper() {
	}

	/** return ImageLoaderHelper instance. */
	public static synchronized ImageLoaderHelper getInstance() {
		if (instance == null) {
			instance = new ImageLoaderHelper();
		}
		return instance;
	}

	/**
	 * Any exception from the library is swallowed, so a failed clear never reaches the caller.
	 */
	public static void clearMemoryCache() {
		try {
			ImageLoader.getInstance().clearMemoryCache();
		} catch (Exception e) {
		}
	}

	/**
	 * sticker download config.
	 */
	private void initDiscConfig() {
		ImageLoader imageLoader = ImageLoader.getInstance();
		// Despite its name, true here means the loader is already initialised; it is set to false
		// below to force a new init.
		boolean needInit = imageLoader.isInited();
		if (needInit) {
			// Only a loader running the general setup is torn down; one already running the
			// sticker setup is kept as is.
			if (currentConfig == ImageConfigType.defaultConfig) {
				// destroy default config
				ImageLoader.getInstance().destroy();
				needInit = false;
			}
		}
		if (!needInit) {
			// disc cache
			File cacheFile = new File(AppPaths.stickerDir);
			if (!cacheFile.exists()) {
				// The cache is a folder of downloaded stickers.
				if (!cacheFile.mkdirs()) {
					// A failed mkdirs is only logged; setup continues with the same directory.
					Log.e("image loader", "cache disk error!");
				}
			}
			if (stickerLoaderConfig == null) {
				Context context = WatermarkCameraApplication.getInstance();
				ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
				// memory cache
				builder.denyCacheImageMultipleSizesInMemory();
				builder.memoryCache(new WeakMemoryCache());
				// Decoded stickers kept in memory are limited to 200 by 200 px.
				builder.memoryCacheExtraOptions(200, 200);
				builder.discCache(new UnlimitedDiscCache(cacheFile));
				// Stickers written to disc are re-encoded as PNG at quality 100 within 400 by 400
				// px.
				builder.discCacheExtraOptions(400, 400, Bitmap.CompressFormat.PNG, 100, null);
				// These caps work out to 10,000 files and 1000^3 = 1,000,000,000 bytes.
				builder.discCacheFileCount(10 * 1000);
				builder.discCacheSize(1000 * 1000 * 1000);
				builder.threadPoolSize(3);
				// Cache file names come from the URI's hash code, unlike the MD5 names of the
				// general setup, though both setups use the same sticker directory.
				builder.discCacheFileNameGenerator(new HashCodeFileNameGenerator());
				builder.threadPriority(4);
				builder.defaultDisplayImageOptions(DisplayImageOptions.createSimple());
				stickerLoaderConfig = builder.build();
			}
			imageLoader.init(stickerLoaderConfig);
			currentConfig = ImageConfigType.stickerConfig;
		}
	}

	/**
	 * primary config.
	 */
	private void initDefaultConfig() {
		ImageLoader imageLoader = ImageLoader.getInstance();
		boolean needInit = imageLoader.isInited();
		if (needInit) {
			// Mirror of initDiscConfig: only a loader running the sticker setup is destroyed.
			if (currentConfig == ImageConfigType.stickerConfig) {
				// destroy sticker config
				ImageLoader.getInstance().destroy();
				needInit = false;
			}
		}
		if (!needInit) {
			if (defaultLoaderConfig == null) {
				Context context = WatermarkCameraApplication.getInstance();
				ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
				// Thread.MIN_PRIORITY is 1, so loader threads run at priority 3.
				builder.threadPriority(Thread.MIN_PRIORITY + 2);
				// memory cache
				builder.denyCacheImageMultipleSizesInMemory();
				builder.memoryCache(new WeakMemoryCache());
				// disc cache, only when external storage is mounted
				File cacheFile = null;
				// Without mounted external storage, no disc cache is configured here.
				boolean storageMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
				if (storageMounted) {
					cacheFile = new File(AppPaths.stickerDir);
					if (!cacheFile.exists()) {
						cacheFile.mkdirs();
					}
				}
				if (cacheFile != null) {
					// 1024 * 1024 * 1024 = 1,073,741,824 bytes (1 GiB) in total.
					builder.discCache(new TotalSizeLimitedDiscCache(cacheFile, 1024 * 1024 * 1024));
				}
				// One thread with FIFO queueing means general images load one at a time in request
				// order.
				builder.threadPoolSize(1);
				builder.discCacheFileNameGenerator(new Md5FileNameGenerator());
				builder.tasksProcessingOrder(QueueProcessingType.FIFO);
				defaultLoaderConfig = builder.build();
			}
			imageLoader.init(defaultLoaderConfig);
			currentConfig = ImageConfigType.defaultConfig;
		}
	}

	/**
	 * library synchronize method.
	 * @param options
	 *            display options, if null, the default options are used.
	 */
	public final Bitmap loadImageSync(String uri, final ImageSize targetSize, final DisplayImageOptions options) {
		initDefaultConfig();
		// A null options argument falls back to defaultOptions, which decodes with integer
		// subsampling (IN_SAMPLE_INT) toward targetSize.
		return ImageLoader.getInstance().loadImageSync(uri, targetSize, (options == null ? defaultOptions : options));
	}

	public final void displayImage(String imgUri, ImageView view) {
		initDefaultConfig();
		ImageLoader.getInstance().displayImage(imgUri, view, defaultOptions);
	}

	public final void displayImageWithOptions(String imgUri, ImageView view, final DisplayImageOptions options) {
		initDefaultConfig();
		DisplayImageOptions option = options == null ? defaultOptions : options;
		ImageLoader.getInstance().displayImage(imgUri, view, option);
	}

	public final void displayStickerImageWithListener(String imgUri, ImageView view, ImageLoadingListener listener) {
		initDiscConfig();
		ImageLoader.getInstance().displayImage(imgUri, view, displayOptions, listener);
	}

	public final void displayStickerImage(String imgUri, ImageView view) {
		initDiscConfig();
		ImageLoader.getInstance().displayImage(imgUri, view, displayOptions);
	}

	public final ImageLoader getImageLoader() {
		// Installs the general setup before returning, so a later sticker call will destroy and
		// reinitialise this same instance.
		initDefaultConfig();
		return ImageLoader.getInstance();
	}

	public final void displayTransparent(String imgUri, ImageView view) {
		initDefaultConfig();
		ImageLoader.getInstance().displayImage(imgUri, view, transparentOptions);
	}

	private com.nordetix.apps.imageloader.ImageLoader2 appIconLoader;

	/** App icons of the side menu, through the apps module's own icon loader. */
	public final void displayAppIcon(String imgUri, ImageView view) {
		if (appIconLoader == null) {
			// Built once from the first view's application context rather than from the view's own
			// context, then reused for every later icon.
			appIconLoader = new com.nordetix.apps.imageloader.ImageLoader2(view.getContext().getApplicationContext());
		}
		appIconLoader.display(imgUri, view);
	}
}
