/*
 * Lets the user search places by typed text and shows the results in a list. start stores the
 * callback in a static field and then launches the activity. onCreate connects the search field's
 * editor and text listeners and the list's click listener to helper classes, and registers this
 * activity with PlaceSearchManager. Results arrive in onResults and replace the places list, and a
 * message to PlaceListHandler refreshes the views. Errors send the same message and leave the list
 * as it was, and onDestroy undoes the registration.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.nordetix.geocode.PlaceResultCallback;
import com.nordetix.instamark.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places anywhere by name; the picked place goes to the callback given to start.
 */
public class WatermarkGooglePlaceSelect extends Activity implements PlaceResultCallback {
	/**
	 * Static, so start must run before the activity is created; a second start replaces the
	 * callback of the first.
	 */
	static ClockTimeCallback callback;
	Context context;
	List places = new ArrayList();
	PlaceAdapter adapter;
	View progressView;
	View hintView;
	EditText searchInput;
	private Handler listHandler;

	public static void start(Context context, ClockTimeCallback callback) {
		WatermarkGooglePlaceSelect.callback = callback;
		context.startActivity(new Intent(context, WatermarkGooglePlaceSelect.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watermark_place_select);
		context = this;
		listHandler = new PlaceListHandler(this);
		searchInput = (EditText) findViewById(R.id.edit_place_search);
		hintView = findViewById(R.id.textview_place_hint);
		progressView = findViewById(R.id.progress_place_search);
		ListView list = (ListView) findViewById(R.id.listview_places);
		adapter = new PlaceAdapter(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new PlaceItemClickListener(this));
		searchInput.setOnEditorActionListener(new PlaceSearchEditorListener(this));
		searchInput.addTextChangedListener(new PlaceSearchTextWatcher(this));
		PlaceSearchManager.getInstance().addCallback(this);
	}

	@Override
	public void onResults(List results) {
		places.clear();
		places.addAll(results);
		// The list is refilled here, but the views are only updated later, when the handler
		// receives message 0.
		listHandler.sendEmptyMessage(0);
	}

	@Override
	public void onError(String message) {
		listHandler.sendEmptyMessage(0);
	}

	@Override
	protected void onDestroy() {
		PlaceSearchManager.getInstance().removeCallback(this);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Left without a pick: no field waits any longer for the next search's place.
		PlaceSearchManager.getInstance().clearListeners();
		super.onBackPressed();
	}
}
