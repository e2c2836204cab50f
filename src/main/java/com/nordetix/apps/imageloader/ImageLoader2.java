/*
 * Loads images into ImageViews in the background, using a memory cache, a disk cache and a pool of
 * five worker threads. display binds a view to a url and either sets a cached bitmap at once or
 * shows a placeholder and queues a BitmapLoadTask. viewUrls keeps the latest url for each view, so
 * isImageViewReused can drop results that arrive after the view moved on. loadBitmap tries the
 * disk-cache file, then the url as a local path, then downloads into the disk-cache file,
 * downsampling each decode by a power of two.
 */
package com.nordetix.apps.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.nordetix.apps.ImageRes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader2 {
	
	/**
	 * Weak keys let a view that is garbage collected drop out of the map; the synchronized wrapper
	 * matters because workers read it while the main thread writes.
	 */
	private Map viewUrls = Collections.synchronizedMap(new WeakHashMap());;
	MemoryCache memoryCache=new MemoryCache();
    DiskCache diskCache;  
    ExecutorService executor; 
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the loader must
     * be built on the main thread for posted results to reach the UI.
     */
    Handler mainHandler = new Handler();
  
    public ImageLoader2(Context context){    	
        diskCache=new DiskCache(context);
        // Five threads at most; further requests wait in the executor's queue.
        executor=Executors.newFixedThreadPool(5);
    }
	
	final int placeholderResId = ImageRes.placeholder;
	
	/**
	 * Decodes in two passes: a bounds-only decode reads the size, then a real decode uses the
	 * computed inSampleSize. A missing file is caught and yields null, which is how loadBitmap
	 * detects a disk-cache miss.
	 */
	private static Bitmap decodeSampledFile(File file) {
	    try {        
	        BitmapFactory.Options o = new BitmapFactory.Options();
	        o.inJustDecodeBounds = true;
	        FileInputStream fis = new FileInputStream(file);
	        BitmapFactory.decodeStream(fis, null, o);
	        fis.close();
	        
	        // halve the sample size until either side would drop below 70 px
	        int scale=1;
	        // Example: a 500x300 image halves to 250x150 and then to 125x75; the next halving
	        // would give 62, below 70, so the scale is 4.
	        int width_tmp = o.outWidth, height_tmp = o.outHeight;
	        int size = 70;
	        while(true){
	            if(width_tmp/2 < size || height_tmp/2 < size)
	                break;
	            width_tmp/=2;
	            height_tmp/=2;
	            scale*=2;
	        }
	        

	        BitmapFactory.Options o2 = new BitmapFactory.Options();
	        o2.inSampleSize=scale;
	        fis = new FileInputStream(file);
	        Bitmap bitmap = BitmapFactory.decodeStream(fis, null, o2);
	        fis.close();
	        return bitmap;
	    } catch (FileNotFoundException e) {}
	      catch (IOException e) {
			e.printStackTrace();
		}
	    return null;
	}
	  
	Bitmap loadBitmap(String url){
		// Used only by the local-path fallback below.
		int scale = 1;
	    File file = diskCache.getFile(url);
	    Bitmap b = decodeSampledFile(file);
	    if(b != null)
	        return b;

	    
	    if (null == b) {
	    	// the url may also be a local file path
	    	BitmapFactory.Options o = new BitmapFactory.Options();
	        o.inJustDecodeBounds = true;
	        // If the url is not a decodable file, outWidth stays -1, so the loop stops at once
	        // with scale 1 and the second decode also returns null, which leads to the download.
	        BitmapFactory.decodeFile(url, o);
	      
	        int  width_tmp = o.outWidth, height_tmp = o.outHeight;
	        int size = 70;
	        while(true){
	            if(width_tmp/2 < size || height_tmp/2 < size) {
	                break;
	            }
	            width_tmp/=2;
	            height_tmp/=2;
	            scale*=2;
	        }
	        
	        BitmapFactory.Options o2 = new BitmapFactory.Options();
	        o2.inSampleSize=scale;
	        b = BitmapFactory.decodeFile(url, o2);
	    }
	    
	    // Download path, reached only when neither the cache file nor a local path gave a bitmap.
	    if (b == null) {
	    	HttpURLConnection conn = null;
	    	InputStream is = null;
	    	OutputStream os = null;
	    	try {
	    		Bitmap bitmap = null;
	    		URL imageUrl = new URL(url);
    			conn = (HttpURLConnection) imageUrl.openConnection();
    			conn.setConnectTimeout(30000);
    			conn.setReadTimeout(30000);
    			conn.setInstanceFollowRedirects(true);
    			is = conn.getInputStream();
    			// The body goes into the disk-cache file itself, so the next load of this url is
    			// served by the first branch.
    			os = new FileOutputStream(file);
    			StreamUtils.copyStream(is, os);
    			os.close();
    			// Clearing os marks the copy as complete; the finally block deletes the file only
    			// while os is still set, so a truncated download is never left in the cache.
    			os = null;
    			conn.disconnect();
    			bitmap = decodeSampledFile(file);
    			b = bitmap;
	    	} catch (Throwable e) {
	    		e.printStackTrace();
	    		// On running out of memory the memory cache is emptied to free heap for later
	    		// loads.
	    		if (e instanceof OutOfMemoryError) {
	    			memoryCache.clear();
	    		}
	    	} finally {
	    		if (os != null) {
	    			try {
	    				os.close();
	    			} catch (IOException ignored) {}
	    			file.delete();
	    		}
	    		if (is != null) {
	    			try {
	    				is.close();
	    			} catch (IOException ignored) {}
	    		}
	    		if (conn != null) {
	    			conn.disconnect();
	    		}
	    	}
	    }
	    
	    return b;
	}
	
	/**
	 * Touches the ImageView directly, so it is called from the main thread.
	 */
	public final void display(final String url, final ImageView imageView) {
		// Recording the url before the cache lookup makes any task still running for an older url
		// treat this view as reused.
		viewUrls.put(imageView, url);
	    Bitmap bitmap = memoryCache.get(url);
	    if(bitmap != null)
	        imageView.setImageBitmap(bitmap);
	    else
	    {
	        ImageRequest request = new ImageRequest(this, url, imageView);
	        executor.submit(new BitmapLoadTask(this, request));
	        imageView.setImageResource(placeholderResId);
	    }
	}
	
	// true when the view has since been bound to another url
	final boolean isImageViewReused(ImageRequest request) {
	    // Null when the view was never bound or its entry was collected; this also counts as
	    // reused.
	    String imageUrl = (String)viewUrls.get(request.imageView);
	    if(imageUrl == null || !imageUrl.equals(request.url)) {
	    	return true;
	    } else {
	    	return false;
	    }
	}

}
