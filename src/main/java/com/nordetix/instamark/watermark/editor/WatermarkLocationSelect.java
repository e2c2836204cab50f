/*
 * Lists venues near the user, supplied by WatermarkLocationManager, and lets the user search or
 * type a custom name. start stores the manager as the static result listener and launches the
 * activity. onCreate connects the views, registers this activity as the manager's place listener
 * and copies its cached places; when none are cached it starts a new search. Results arrive in
 * onVenuesFound or onError, which update the list and post a message to LocationResultHandler. The
 * message is 0 when venues were found and 1 when none were found or an error occurred. onDestroy
 * unregisters the listener.
 */
package com.nordetix.instamark.watermark.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.nordetix.instamark.R;
import com.nordetix.venue.Venue;
import com.nordetix.venue.VenueCategory;
import com.nordetix.venue.VenueSearchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a venue near the current location, or a typed name; the pick goes to resultListener.
 */
public class WatermarkLocationSelect extends Activity implements VenueSearchListener {
	static LocationResultCallback resultListener;

	Context context;
	/**
	 * The shown list, its adapter, the search field and its clear button are each reached under
	 * two names by the listeners.
	 */
	List locations = new ArrayList();
	/**
	 * The same list object as locations, so a change made through either name shows under both.
	 */
	List places = locations;
	LocationListAdapter adapter;
	LocationListAdapter placeAdapter;
	EditText searchInput;
	EditText searchEdit;
	Button clearButton;
	View clearView;
	View hintView;
	View titleView;
	View loadingView;
	View noResultView;
	private Button cancelButton;
	String keyword;
	Venue customPlace;
	boolean customPlaceEnabled = true;
	boolean searching;
	private Handler resultHandler;
	private WatermarkLocationManager manager;

	public static void start(Context context, WatermarkLocationManager manager) {
		// The manager passed in is also the LocationResultCallback that receives the pick.
		resultListener = manager;
		context.startActivity(new Intent(context, WatermarkLocationSelect.class));
	}

	static void reset() {
		resultListener = null;
	}

	/**
	 * 850 gives "850m", 1234 gives "1.2km".
	 */
	static String formatDistance(int meters) {
		// Below 1000 the metres are shown as a whole number. From 1000 up, kilometres are shown
		// with one decimal, e.g. 1250 gives "1.3km". String.format uses the default locale, so the
		// decimal separator can be a comma.
		if (meters < 1000) {
			return meters + "m";
		}
		return String.format("%.1fkm", meters / 1000f);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watermark_location_select);
		context = this;
		resultHandler = new LocationResultHandler(this);
		searchInput = searchEdit = (EditText) findViewById(R.id.edit_location_search);
		clearButton = (Button) findViewById(R.id.button_location_clear);
		clearView = clearButton;
		cancelButton = (Button) findViewById(R.id.button_location_cancel);
		hintView = findViewById(R.id.textview_location_hint);
		titleView = findViewById(R.id.textview_location_title);
		loadingView = findViewById(R.id.progress_location);
		noResultView = findViewById(R.id.textview_location_no_result);
		ListView list = (ListView) findViewById(R.id.listview_locations);
		adapter = placeAdapter = new LocationListAdapter(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new LocationItemClickListener(this));
		clearButton.setOnClickListener(new LocationClearClickListener(this));
		cancelButton.setOnClickListener(new ClearSearchClickListener(this, cancelButton));
		findViewById(R.id.button_location_refresh).setOnClickListener(new LocationSelectClickListener(this));
		searchEdit.addTextChangedListener(new LocationSearchWatcher(this));
		searchEdit.setOnEditorActionListener(new SearchActionListener(this));

		manager = WatermarkLocationManager.getInstance(this);
		manager.addPlaceListener(this);
		locations.addAll(manager.getPlaces());
		if (locations.isEmpty()) {
			// An empty cache starts a fresh search at once and shows the loading view.
			reloadLocations();
		}
	}

	@Override
	protected void onDestroy() {
		manager.removePlaceListener(this);
		super.onDestroy();
	}

	final void onSearchStarted() {
		titleView.setVisibility(View.GONE);
		cancelButton.setVisibility(View.VISIBLE);
	}

	final void reloadLocations() {
		// searching stays true until onVenuesFound or onError clears it.
		searching = true;
		loadingView.setVisibility(View.VISIBLE);
		manager.searchPlaces(null);
	}

	/**
	 * A typed entry at the head of the list stays there above the new venues.
	 */
	@Override
	public void onVenuesFound(List venues, String query) {
		searching = false;
		// Only an add-category venue at index 0 survives. A typed entry anywhere else is dropped
		// along with the old venues.
		Venue head = locations.size() > 0
				&& ((Venue) locations.get(0)).getCategory() == VenueCategory.add ? (Venue) locations.get(0) : null;
		locations.clear();
		if (head != null) {
			locations.add(head);
		}
		locations.addAll(venues);
		// 1 when the search returned nothing, otherwise 0; onError also sends 1.
		resultHandler.sendEmptyMessage(venues.isEmpty() ? 1 : 0);
	}

	@Override
	public void onError(String message) {
		searching = false;
		resultHandler.sendEmptyMessage(1);
	}
}
