/*
 * Keeps a single process-wide handle to a writable SQLite database opened through DatabaseHelper
 * and stores a list of app entries in its "apps" table. insertApps swaps the whole stored list for
 * a new one, and getApps reads it back in the order rows were inserted. Both are synchronized on
 * the one instance, so a read made through this object cannot run between the delete and the
 * inserts of a replacement.
 */
package com.nordetix.apps.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nordetix.apps.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppDatabase {
	private SQLiteDatabase database;
	private static AppDatabase instance;

	private AppDatabase(Context context) {
		database = new DatabaseHelper(context).getWritableDatabase();
	}

	/**
	 * Created lazily on the first call, so only the first caller's context is used to open the
	 * database.
	 */
	public static synchronized AppDatabase getInstance(Context context) {
		if (instance == null) {
			instance = new AppDatabase(context);
		}
		return instance;
	}

	/** Stores the list in place of the one stored before. */
	public synchronized void insertApps(List appList) {
		// Clearing first makes the stored list exactly the new one; an empty list leaves the table
		// empty.
		database.delete("apps", null, null);
		for (Object item : appList) {
			AppInfo app = (AppInfo) item;
			database.execSQL("INSERT INTO apps (app_id,app_name,app_package,icon_url) VALUES (?,?,?,?)", new Object[] { app.getAppId(), app.getAppName(), app.getPackageName(), app.getIconUrl() });
		}
	}

	public synchronized List<AppInfo> getApps() {
		List<AppInfo> apps = new ArrayList<AppInfo>();
		// Ordering by _id returns rows in the order insertApps wrote them.
		Cursor cursor = database.rawQuery("SELECT app_id,app_name,app_package,icon_url FROM apps ORDER BY _id", null);
		while (cursor.moveToNext()) {
			// The fifth constructor argument has no column in the table, so every returned item
			// gets 0 there.
			apps.add(new AppInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), 0));
		}
		cursor.close();
		return apps;
	}
}
