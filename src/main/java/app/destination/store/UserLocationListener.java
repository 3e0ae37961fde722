/*
 * Location listener that redraws the route every time the device location changes. It clears the
 * map, builds an origin string from the new fix and fetches a route to the query given at
 * construction. It shows that route, then updates the user marker if one exists. The provider and
 * status callbacks do nothing.
 */
package app.destination.store;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import kotlin.jvm.internal.Intrinsics;

public final class UserLocationListener implements LocationListener {
   public final StoreMapsActivity activity;
   /**
    * Holds the GoogleMap that is cleared on each fix and passed to updateUserMarker.
    */
   public final GoogleMap progressDialog;
   public final String query;

   public UserLocationListener(StoreMapsActivity activity, GoogleMap progressDialog, String query) {
      this.activity = activity;
      this.progressDialog = progressDialog;
      this.query = query;
   }

   @Override
   public void onLocationChanged(Location location) {
      // clear() removes every marker and polyline on the map, including the previous route.
      this.progressDialog.clear();
      // Origin as "latitude,longitude"
      String origin = new StringBuilder().append(location != null ? Double.valueOf(location.getLatitude()) : null).append(',').append(location != null ? Double.valueOf(location.getLongitude()) : null).toString();
      // fetchRoute takes the origin, the query and a request built from the activity's API key,
      // and its result goes straight to showRoute.
      StoreMapsActivity.showRoute(activity, StoreMapsActivity.fetchRoute(activity, origin, query, StoreMapsActivity.buildRequest(activity, StoreMapsActivity.getApiKey(activity))));
      if(StoreMapsActivity.getUserMarker(this.activity) != null) {
         Marker userMarker = StoreMapsActivity.getUserMarker(this.activity);
         if(userMarker == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         StoreMapsActivity.updateUserMarker(this.activity, userMarker, this.progressDialog);
      }

   }

   @Override
   public void onProviderDisabled(String provider) {
   }

   @Override
   public void onProviderEnabled(String provider) {
   }

   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
   }
}
