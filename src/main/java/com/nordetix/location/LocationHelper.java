/*
 * Process-wide, lazily created singleton that shares one device location with registered
 * LocationCallback listeners. start picks a coarse, low-power provider and reports its last-known
 * location as cached. It then asks for updates, and LocationUpdateListener stores the first fresh
 * fix in lastLocation, notifies listeners with fromCache false and unregisters. addListener
 * replays lastLocation to new listeners. When a reset is pending in WeatherDisplay, start may
 * first launch a provider dialog.
 */
package com.nordetix.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.ui.DialogActivity;
import com.nordetix.instamark.utils.InfoType;
import com.nordetix.instamark.utils.WeatherDisplay;

import java.util.ArrayList;

public final class LocationHelper {
   private Context context = null;
   private static LocationHelper instance;
   LocationManager locationManager = null;
   /**
    * Written by start and by LocationUpdateListener; addListener replays it, so late listeners
    * still get the latest fix.
    */
   Location lastLocation = null;
   private boolean stopped = false;
   private boolean initialized = false;
   private ArrayList listeners;
   Handler timeoutHandler = new LocationTimeoutHandler(this);
   final LocationListener locationListener = new LocationUpdateListener(this);

   private LocationHelper() {
      this.context = WatermarkCameraApplication.getInstance();
      this.listeners = new ArrayList();
   }

   public static LocationHelper getInstance() {
      if(instance == null) {
         instance = new LocationHelper();
      }

      return instance;
   }

   /**
    * A null location is dropped; otherwise listeners are called in registration order.
    */
   final void notifyListeners(Location location, boolean fromCache) {
      if(location != null) {
         int index = 0;

         while(true) {
            if(index >= this.listeners.size()) {
               return;
            }

            ((LocationCallback)this.listeners.get(index)).onLocationFound(location, fromCache);
            ++index;
         }
      }

   }

   /**
    * The contains check stops duplicates, but the cached location is still replayed with fromCache
    * true to a listener that was already registered.
    */
   public final void addListener(LocationCallback listener) {
      if(!this.listeners.contains(listener)) {
         this.listeners.add(listener);
      }

      if(this.lastLocation != null) {
         listener.onLocationFound(this.lastLocation, true);
      }

   }

   public final void start() {
      // "location" is the value of Context.LOCATION_SERVICE.
      this.locationManager = (LocationManager)this.context.getSystemService("location");
      Criteria criteria = new Criteria();
      criteria.setAccuracy(Criteria.ACCURACY_COARSE);
      criteria.setAltitudeRequired(false);
      criteria.setBearingRequired(false);
      criteria.setCostAllowed(false);
      criteria.setPowerRequirement(Criteria.POWER_LOW);
      // With enabledOnly true, getBestProvider returns null when no enabled provider matches the
      // criteria.
      String bestProvider = this.locationManager.getBestProvider(criteria, true);
      if((this.locationManager.isProviderEnabled("gps")) || (this.locationManager.isProviderEnabled("network"))) {
         // Reached only when GPS is on and network is off. The dialog number depends on whether
         // the info type is weather, and clearing the flag shows it once per pending reset.
         if((!this.locationManager.isProviderEnabled("network")) && (WeatherDisplay.isResetPending())) {
            if(WeatherDisplay.getInfoType() == InfoType.weather) {
               DialogActivity.launchDialog(3);
            }
            else {
               DialogActivity.launchDialog(2);
            }

            WeatherDisplay.clearResetPending();
         }

         // A null best provider ends start with no notification and no update request.
         if(bestProvider != null) {
            this.lastLocation = this.locationManager.getLastKnownLocation(bestProvider);
            if(this.lastLocation != null) {
               this.notifyListeners(this.lastLocation, true);
            }

            try {
               // Updates come at most every 5000 ms and only after 500 m of movement. Any
               // exception from the request is swallowed, and start returns silently.
               this.locationManager.requestLocationUpdates(bestProvider, 5000, 500, this.locationListener);
               return;
            }
            catch(Exception e) {
               return;
            }
         }

         return;
      }

      // No location provider is enabled at all
      if(WeatherDisplay.isResetPending()) {
         DialogActivity.launchDialog(1);
         WeatherDisplay.clearResetPending();
         return;
      }
   }

   public final void removeListener(LocationCallback listener) {
      if(this.listeners.contains(listener)) {
         this.listeners.remove(listener);
      }

   }

   /**
    * Before start, locationManager is null, so stop only sets the flag.
    */
   public final void stop() {
      this.stopped = true;
      if(this.locationManager != null) {
         this.locationManager.removeUpdates(this.locationListener);
      }
   }
}
