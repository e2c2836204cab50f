/*
 * Turns a JSON push payload from the "extra" string into a system notification. displayType
 * chooses the look: 1 gives title and text, and 2 adds a large picture. pushType then decides
 * whether the notification is shown and where a tap leads. Type 1 is shown only for a newer app
 * version and opens googleplayUrl; type 2 needs custom notices enabled and a category with an
 * unseen max id and opens the store page of MainActivity; type 3 needs custom notices enabled and
 * opens the main page. The notification id is pushType, so a new push of one type replaces the
 * last one of that type, and a malformed payload shows nothing.
 */
package com.nordetix.instamark.gcm.broadcast;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.nordetix.instamark.R;
import com.nordetix.instamark.cache.MarkUpdateChecker;
import com.nordetix.instamark.ui.MainActivity;
import com.nordetix.util.ImageUtils;
import com.nordetix.util.PrefsUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppGcmService extends IntentService {
	
	private Context		context =	null;

	public InAppGcmService() {
		super("InAppGcmService");
	}
	
	public InAppGcmService(String name) {
		super(name);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		// The service itself serves as the Context for image loading, intents and the package
		// lookup.
		context = this;
		
		try {
			String str = intent.getStringExtra("extra");
			JSONObject object = new JSONObject(str);
			
			// Required keys: getInt and getString throw JSONException when displayType, iconUrl,
			// title or desc is missing.
			int 	displayType 	= object.getInt("displayType");
			String 	iconUrl 		= object.getString("iconUrl");
			String 	title 			= object.getString("title");
			String 	desc 			= object.getString("desc");
			// Optional; null when absent, and read only for displayType 2.
			String 	pictureUrl 		= object.has("pictureUrl") ? object.getString("pictureUrl") : null;
			
			Notification notification = null;
			
			if(1 == displayType){ //有文
				Bitmap iconBitmap = ImageUtils.loadCachedImage(context, iconUrl);
				notification = new NotificationCompat.Builder(context)
	                .setLargeIcon(iconBitmap)
	                .setTicker(title)
	                .setContentTitle(title)
	                .setContentText(desc)
	                .setAutoCancel(true)
	                .setDefaults(Notification.DEFAULT_ALL)
	                .build();
			}else if(2 == displayType){ //有圖
				Bitmap iconBitmap 	 = ImageUtils.loadCachedImage(context, iconUrl);
				Bitmap pictureBitmap = ImageUtils.loadCachedImage(context, pictureUrl);
				// The expanded view shows the picture, with desc as summary and the icon as its
				// large icon.
				NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
				bigPictureStyle.setBigContentTitle(title)
							   .setSummaryText(desc)
							   .bigLargeIcon(iconBitmap)
							   .bigPicture(pictureBitmap);
				
				notification = new NotificationCompat.Builder(context)
	                .setLargeIcon(iconBitmap)
	                .setTicker(title)
	                .setContentTitle(title)
	                .setContentText(desc)
	                .setStyle(bigPictureStyle)
	                .setAutoCancel(true)
	                .setDefaults(Notification.DEFAULT_ALL)
	                .build();
				
			}
			
			// Small status bar icon, set on the built notification.
			notification.icon = R.drawable.ic_launcher;
			
			
			int pushType = object.getInt("pushType");
			if(1 == pushType){ //update
				int versionCode = object.getInt("versionCode");
				
				try {
					PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
					// Shown only for a newer build: payload versionCode 12 with installed version
					// 12 returns here, while 13 continues.
					if(versionCode <= pInfo.versionCode){
						return;
					}
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
					// Without this app's own package info, nothing is shown.
					return;
				}
				
				Uri uri = Uri.parse(object.getString("googleplayUrl"));
				Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
				// Request code 0 with FLAG_UPDATE_CURRENT lets a matching earlier pending intent
				// take the new data; FLAG_IMMUTABLE keeps the intent unmodifiable by whoever sends
				// it.
				notification.contentIntent = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			}else if(2 == pushType){ //number
				if(!PrefsUtils.isCustomShown(context)){
					return;
				}
				
				JSONArray jsonArray = object.getJSONArray("maxList");
				if(jsonArray == null){
					return;
				}
				
				boolean isShove = false;
				// Stops at the first category whose maxId MarkUpdateChecker reports as unseen; if
				// none is unseen, nothing is shown.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject obj = jsonArray.getJSONObject(i);
					int categoryId 	= obj.getInt("categoryId");
					int maxId 		= obj.getInt("maxId");
					
					if(MarkUpdateChecker.getInstance().isUnseenMaxId(categoryId, maxId)){
						isShove = true;
						break;
					}
				}
				
				if(!isShove){
					return;
				}
				
				Intent i = new Intent();
				i.setAction(android.content.Intent.ACTION_MAIN); 
				i.setClass(context, MainActivity.class);
				i.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
				// NEW_TASK is needed because a service, not an activity, starts MainActivity.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// auto_jump is "store" here and "main" for pushType 3.
				i.putExtra("auto_jump", "store");
				notification.contentIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
				
			}else if(3 == pushType){ //normal
				if(!PrefsUtils.isCustomShown(context)){
					return;
				}
				
				Intent i = new Intent();
				i.setAction(android.content.Intent.ACTION_MAIN); 
				i.setClass(context, MainActivity.class);
				i.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.putExtra("auto_jump", "main");
				notification.contentIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			}
			
			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager notificationManager = (NotificationManager)getSystemService(ns);
			// Using pushType as the id lets each push type hold one notification at a time.
			notificationManager.notify(pushType, notification);
			
			
		} catch (JSONException e) {
			// A bad payload only prints the stack trace; stopSelf below still runs.
			e.printStackTrace();
		}
		
		this.stopSelf();
	}
	
}
