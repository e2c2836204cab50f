/*
 * Fills a text watermark with place data for one operation name, such as a country, a city or a
 * nearby venue name. apply records which operation is active. A default bind then subscribes to
 * location updates; a user bind opens the place picker first and then subscribes. onPlaceLocated
 * and onPlaceChanged build the text. For distance-loction-city-a, each update also sets the
 * DistanceTracker start point to the manager's current coordinates, and reset unsubscribes.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;

import com.nordetix.location2.DistanceTracker;
import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.watermark.setter.TextSetter;
import com.nordetix.venue.Venue;

public final class PlaceOperation implements LocationResultCallback, WatermarkOperation{
	private TextSetter operation;
	private Context context;
	/**
	 * Stays null until apply runs; both callbacks ignore updates while it is null.
	 */
	private String currentOperation = null;
	PlaceOperation(Context context, TextSetter operation){
		this.context = context;
		this.operation = operation;
	}

	@Override
	public final void reset(){
		WatermarkLocationManager.getInstance(context).removeListener(this);
	}
	
	@Override
	public void onPlaceChanged(Venue venue) {
		// A picked venue shows its name unless the operation asks for a city.
		if(currentOperation != null) {
			String text = null;
			if(currentOperation.equals("place-only-city")) {
				text = venue.getCity();
			} else if(currentOperation.equals("distance-loction-city-a")) {
				text = venue.getCity();
				DistanceTracker.getInstance().setStartPoint(WatermarkLocationManager.getInstance(context).getLatitude(), 
						                                    WatermarkLocationManager.getInstance(context).getLongitude());
			}else{
				text = venue.getName();
			}
			String textBuild = WatermarkTextHelper.buildText(operation, text);
			operation.setWMText(textBuild);
		}
	}

	@Override
	public void apply(boolean isDefault) {
		if(isDefault){
			currentOperation = operation.getDefaultOperation();
			WatermarkLocationManager.getInstance(context).attachListener(this);
		}else{
			currentOperation = operation.getOperation();
			// The picker screen is opened with the shared manager before this operation subscribes
			// to it.
			final WatermarkLocationManager manage=WatermarkLocationManager.getInstance(context);
			WatermarkLocationSelect.start(context,manage);
			WatermarkLocationManager.getInstance(context).addListener(this);
		}
	}

	@Override
	public void onPlaceLocated(Venue venue) {
		if(currentOperation != null){
			String text = null;
			String address = WatermarkLocationManager.getInstance(WatermarkCameraApplication.getInstance()).getAddress();
			// With no resolved address, the operation name picks the venue field;
			// place-country,city, for example, joins country and city with a space. With an
			// address, every operation except the two city ones shows the whole address.
			if(address == null){
				if(currentOperation.equals("place-country")){
					text = venue.getCountry();
				} else if(currentOperation.equals("place-city") 
						|| currentOperation.equals("place-only-city")){
					text = venue.getCity();
				} else if(currentOperation.equals("place-country,city")){
					text = venue.getCountry() + " " + venue.getCity();
				}else if(currentOperation.equals("place-around")){
					text = venue.getName();
				}else if(currentOperation.equals("distance-loction-city-a")){
					text = venue.getCity();
					DistanceTracker.getInstance().setStartPoint(WatermarkLocationManager.getInstance(context).getLatitude(), 
							WatermarkLocationManager.getInstance(context).getLongitude());
				}
			}else{
					if(currentOperation.equals("place-only-city")) {
						text = venue.getCity();
					} else if(currentOperation.equals("distance-loction-city-a")) {
						text = venue.getCity();
						DistanceTracker.getInstance().setStartPoint(WatermarkLocationManager.getInstance(context).getLatitude(), 
								WatermarkLocationManager.getInstance(context).getLongitude());
					} else {
						text = address;
					}
			}
	 String textBuild = WatermarkTextHelper.buildText(operation, text);
				operation.setWMText(textBuild);
		}
	}

}
