/*
 * Checks under Robolectric that AppDatabase.insertApps writes rows to the apps table, reading them
 * back through a separate DatabaseHelper on the same application.
 */
package com.nordetix.apps.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.nordetix.apps.bean.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

	@Test
	public void insertedAppsAreRowsOfTheAppsTable() throws Exception {
		// the singleton may hold the database of an earlier test's application
		java.lang.reflect.Field instance = AppDatabase.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Application context = RuntimeEnvironment.getApplication();
		AppDatabase.getInstance(context).insertApps(Arrays.asList(
				new AppInfo("11", "Notes", "com.example.notes", "http://127.0.0.1/n.png", 3),
				new AppInfo("12", "Clock", "com.example.clock", "http://127.0.0.1/c.png", 5)));
		Cursor c = new DatabaseHelper(context).getReadableDatabase().rawQuery(
				"SELECT app_id, app_package FROM apps ORDER BY app_id", null);
		// Both inserts land; ordering by app_id puts "12" last, with its package in column 1.
		assertEquals(2, c.getCount());
		c.moveToLast();
		assertEquals("12", c.getString(0));
		assertEquals("com.example.clock", c.getString(1));
		c.close();
	}
}
