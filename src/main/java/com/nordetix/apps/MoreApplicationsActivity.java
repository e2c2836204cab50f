/*
 * Starts a MoreAppsTask in onCreate with this screen as its callback. When the task delivers the
 * stored list, an adapter fills each row with the app's name and passes the icon url to the shared
 * icon loader. Until then, and whenever the list is empty, the empty view shows. On destroy the
 * callback is dropped before the task is cancelled, so a late result never reaches a finished
 * screen.
 */
package com.nordetix.apps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.apps.bean.AppInfo;
import com.nordetix.apps.imageloader.ImageLoader2;
import com.nordetix.common.bitmap.DeviceUtils;
import com.nordetix.instamark.R;

import java.util.List;

/**
 * The free apps: icon and name of each, a tap opens its market page.
 */
public class MoreApplicationsActivity extends Activity implements FreeAppsCallback, AdapterView.OnItemClickListener {
	private ListView listView;
	private ImageLoader2 imageLoader;
	private MoreAppsTask task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_apps);
		listView = (ListView) findViewById(R.id.more_apps_list);
		// The ListView shows this view while it has no adapter or an adapter with no rows, which
		// covers both the wait and an empty database.
		listView.setEmptyView(findViewById(R.id.more_apps_empty));
		listView.setOnItemClickListener(this);
		imageLoader = new ImageLoader2(this);
		task = new MoreAppsTask(this);
		task.setCallback(this);
		task.execute();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping the callback first means a result already on its way finds nothing to call.
		task.release();
		task.cancel(true);
	}

	@Override
	public void onFreeAppsStart() {
	}

	@Override
	public void onFreeAppsLoaded(List<AppInfo> appList) {
		listView.setAdapter(new ArrayAdapter<AppInfo>(this, R.layout.item_more_app, appList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Rows are recycled, so a reused view gets its name and icon set again. The
				// loader's reuse check keeps an older icon request from landing on it.
				View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_more_app, parent, false);
				AppInfo info = getItem(position);
				((TextView) view.findViewById(R.id.more_app_name)).setText(info.getAppName());
				imageLoader.display(info.getIconUrl(), (ImageView) view.findViewById(R.id.more_app_icon));
				return view;
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AppInfo info = (AppInfo) parent.getItemAtPosition(position);
		DeviceUtils.openMarket(this, info.getPackageName());
	}
}
