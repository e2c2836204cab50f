/*
 * Opens apps.db at version 1 through SQLiteOpenHelper, which calls onCreate for a new file and
 * onUpgrade when the version number rises.
 */
package com.nordetix.apps.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the apps database and creates the apps table that AppDatabase writes to.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "apps.db";
	private static final int DATABASE_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE apps (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id TEXT, app_name TEXT, app_package TEXT, icon_url TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops the table with every stored app and recreates it empty.
		db.execSQL("DROP TABLE IF EXISTS apps");
		onCreate(db);
	}
}
