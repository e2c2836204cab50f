/*
 * Binds watermark setters to the operations that fill them, through one shared instance.
 * bindOperation chooses an operation by setter type and operation name, applies it and caches it
 * per setter. Default binds and user binds are cached in separate maps, so binding the same setter
 * again reapplies the cached operation. Some names open an editor screen instead and cache
 * nothing. release resets and forgets all cached operations and clears the shared trackers'
 * listeners; both bind methods end with a one-time network check that release rearms.
 */
package com.nordetix.instamark.watermark.editor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nordetix.location2.DistanceTracker;
import com.nordetix.timer.TimeTicker;
import com.nordetix.weather.WeatherManager;
import com.nordetix.instamark.R;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.setter.ClockSetter;
import com.nordetix.instamark.watermark.setter.ImageSetter;
import com.nordetix.instamark.watermark.setter.SetterType;
import com.nordetix.instamark.watermark.setter.TextSetter;
import com.nordetix.instamark.watermark.setter.WatermarkSetter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WatermarkEditorManager {
	/**
	 * Created lazily on the first getInstance call and kept in a static field after that.
	 */
	private static WatermarkEditorManager instance = null;
	/**
	 * Operations from user binds, keyed by setter; secondaryOperations holds those from default
	 * binds, so one setter can have one of each.
	 */
	private Map primaryOperations = new HashMap();
	private Map secondaryOperations = new HashMap();
	/**
	 * True once the network check has run; release sets it back to false.
	 */
	private boolean initialized = false;
	
	private WatermarkEditorManager(){
		
	}
	
	public static WatermarkEditorManager getInstance(){
		if(instance == null){
			instance = new WatermarkEditorManager();
		}
		return instance;
	}
	
	private void checkNetwork(Context context){
		if( !initialized ){
			ConnectivityManager cmgr = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			boolean successful = false;
			if( cmgr != null ){
				NetworkInfo info = cmgr.getActiveNetworkInfo();
				// Only an active network that reports both connected and available counts as
				// online; a missing service or no active network counts as offline.
				if( info != null && info.isConnected() && info.isAvailable() )
				{
					successful = true;
				}
			}
			// The toast shows only while WeatherDisplay's flag is set, and clearing the flag keeps
			// it from showing again.
			if(!successful && WeatherDisplay.isVisibleFlag()){
				WeatherDisplay.showToast(R.string.net_error);
				WeatherDisplay.setVisibleFlag(false);
			}
			// This is set whether or not the check passed, so the check runs once until the next
			// release.
			initialized = true;
		}
	}
	
	public final void release(Context context){
		// Each cached operation is reset before the maps are cleared; several reset methods do
		// nothing, and the clearListeners calls below cover those trackers.
		Iterator primaryIter = primaryOperations.entrySet().iterator();
		while(primaryIter.hasNext()){
			Map.Entry entry = (Map.Entry)primaryIter.next();
			((WatermarkOperation)entry.getValue()).reset();
		}
		primaryOperations.clear();
		
		Iterator secondaryIter = secondaryOperations.entrySet().iterator();
		while(secondaryIter.hasNext()){
			Map.Entry entry = (Map.Entry)secondaryIter.next();
			((WatermarkOperation)entry.getValue()).reset();
		}
		secondaryOperations.clear();
		
		WatermarkImageAvatarActivity.reset();
		DistanceTracker.getInstance().clearListeners();
		TimeTicker.getInstance().clearListeners();
		WeatherManager.getInstance().clearListeners();
		WatermarkLocationManager.getInstance(context).clearListeners();
		
		initialized = false;
	}

	// isDefault selects the default operation of the setter and keeps it apart from user-triggered ones
	public final void bindOperation(Context context, WatermarkSetter wm, boolean isDefault) {
		// A cached operation for this setter and mode skips creation and is applied again below.
		Object operation = null;
		if(isDefault){
			operation = secondaryOperations.get(wm);
		}else{
			operation = primaryOperations.get(wm);
		}
		
		if(operation == null){
			String operator = "";
			if(isDefault){
				operator = wm.getDefaultOperation();
			}else{
				operator = wm.getOperation();
			}
			if (SetterType.TEXT == wm.getSetterType()) {
				// For the text-entry names, a default bind applies a TextEditOperation once
				// without caching it, while a user bind opens the text editor screen, whose OK
				// handler writes the setter.
				if (operator.equals("enter") || operator.equals("facebookID") || operator.equals("snapchatID")) {
					if(isDefault){
                        new TextEditOperation(context, (TextSetter) wm).apply(isDefault);
                        operation = null;
					}else{
						WatermarkTextEditorActivity.start(context, (TextSetter)wm);
					}
				}else if(operator.equals("place-city") 
						 || operator.equals("place-country") 
						 || operator.equals("place-country,city") 
						 || operator.equals("place-around") 
						 || operator.equals("distance-loction-city-a") 
						 || operator.equals("place-only-city")){
					operation = new PlaceOperation(context, (TextSetter) wm);
					
				}else if (operator.equals("temperature") 
						 || operator.equals("maxtemperature") 
						 || operator.equals("minitemperature") 
						 || operator.equals("windspeed") 
						 || operator.equals("moisture")
						 || operator.equals("airpressure") 
						 || operator.equals("sunrise") 
						 || operator.equals("sunset")) {
					operation = new WeatherOperation(context,(TextSetter) wm);
				
				}else if(operator.equals("systemtime")
						|| operator.equals("systemdate")){
					operation = new TimeTickOperation(context, (TextSetter) wm);
					
				}else if(operator.equals("editdate")
						 || operator.equals("edittime")){
					operation = new DateTimeOperation(context,(TextSetter) wm);
					
				}else if(operator.equals("photodate")
						 || operator.equals("phototime")){
					operation = new PhotoDateOperation((TextSetter) wm);
					
				}else if(operator.equals("outlandcity")
						|| operator.equals("distance-place-city-a")
						|| operator.equals("distance-place-city-b")
                        || operator.equals("weather-outlandcity")){
					operation = new OutlandCityOperation(context, (TextSetter) wm);
				
				}else if(operator.equals("outlandtemperature")){
					operation = new OutlandTemperatureOperation(context, (TextSetter) wm);
				
				}else if(operator.equals("aperture")
						|| operator.equals("expTime")
						|| operator.equals("ISO")
						|| operator.equals("photoModel")){
					operation = new ExifOperation((TextSetter) wm);
			
				}else if(operator.equals("distance")) {
					operation = new DistanceOperation((TextSetter) wm);
				}
			
			}else if (SetterType.IMAGE == wm.getSetterType()) {
				// score opens the rating editor only for user binds, changeimage opens its editor
				// on either kind of bind, and avatar chooses the default or normal start; none of
				// these is cached.
				if (operator.equals("score")) {
					if (!isDefault)
						WatermarkImageRateEditorActivity.start(context, (ImageSetter) wm);
				} else if (operator.equals("weathericon") ) {
						operation = new LocationWeatherListener(context, (ImageSetter) wm);
				} else if (operator.equals("changeimage")) {
					WatermarkImageSelectEditor.start(context, (ImageSetter) wm);
				}  else if(operator.equals("avatar")){
                    if(isDefault){
                        WatermarkImageAvatarActivity.startDefault(context, (ImageSetter)wm);
                    }else {
                        WatermarkImageAvatarActivity.start(context, (ImageSetter)wm);
                    }
                }
			}else if(SetterType.CLOCK == wm.getSetterType()){
                if(operator.equals("clockTime")){
                    operation = new ClockPickerOperation(context, (ClockSetter)wm);
                }
            }
		}
		
		// Only a created or cached operation gets here; a name that no branch matches leaves it
		// null, so nothing is applied or stored.
		if(operation != null){
			((WatermarkOperation)operation).apply(isDefault);
			if(isDefault){
				secondaryOperations.put(wm, operation);
			}else{
				primaryOperations.put(wm, operation);
			}
		}
		
		// Called on every bind, but it acts only the first time after a release.
		checkNetwork(context);
	}
	
	
	/**
	 * If any setter in the list uses baby-age or baby-age-unit, one BabyBirthdayOperation is built
	 * over the whole list and applied as a user bind, which opens the date dialog. It is not
	 * cached, so release does not reset it.
	 */
	public final void bindBabyAge(Context context, List wms){
		WatermarkOperation operation = null;
		for(int i = 0; i < wms.size(); i++){
			WatermarkSetter wm = (WatermarkSetter)wms.get(i);
			if(wm.getOperation().equals("baby-age-unit") || wm.getOperation().equals("baby-age")){
				// A new operation is built for every match; only the last one is applied, and each
				// holds the same list.
				operation = new BabyBirthdayOperation(context, wms);
			}
		}
		
		if(operation != null){
			operation.apply(false);
		}
		
		checkNetwork(context);
	}
}
