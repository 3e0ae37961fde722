/*
 * Marker click handler for the store map that makes the tapped store the selected destination. It
 * shows the store sheet, moves the camera and notifies the shared LatLngListener. It then resets
 * the old destination marker, marks the new one and writes the marker's title and snippet into the
 * sheet. All of this state lives in the activity and is read and written through its static
 * accessors.
 */
package app.destination.store;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.ui.common.LatLngListener;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;

public final class StoreMarkerClickListener implements GoogleMap.OnMarkerClickListener {
   public StoreMarkerClickListener(StoreMapsActivity activity, Bitmap defaultIcon, Bitmap selectedIcon) {
      this.activity = activity;
      this.defaultIcon = defaultIcon;
      this.selectedIcon = selectedIcon;
   }

   public final StoreMapsActivity activity;
   public final Bitmap defaultIcon;
   public final Bitmap selectedIcon;

   /**
    * Always returns true, which tells GoogleMap the click is handled, so the default info window
    * and camera move do not run. Markers without a title change nothing but still consume the
    * click.
    */
   @Override
   public final boolean onMarkerClick(Marker marker) {
      Intrinsics.checkExpressionValueIsNotNull(marker, "it");
      if(marker.getTitle() != null) {
         LinearLayout storeSheet = (LinearLayout)this.activity.findCachedView(ViewIds.bottomSheetStore);
         Intrinsics.checkExpressionValueIsNotNull(storeSheet, "bottomSheetStore");
         storeSheet.setVisibility(View.VISIBLE);
         StoreMapsActivity.moveCamera(this.activity, new LatLng(marker.getPosition().latitude, marker.getPosition().longitude));
         // The listener is a static on the activity's companion and may be unset; in that case no
         // one is notified.
         LatLngListener listener = StoreMapsActivity.Companion.getListener();
         if(listener != null) {
            // The listener receives getCurrentLatLng, not the tapped marker's position.
            listener.onLocationSelected(StoreMapsActivity.getCurrentLatLng(this.activity));
         }

         // Put the previously selected marker back with the default icon
         if(StoreMapsActivity.getDestinationMarker(this.activity) != null) {
            // Each step has its own try, so if moving the old marker fails its icon is still
            // reset. Errors are only printed.
            try {
               Marker previous = StoreMapsActivity.getDestinationMarker(this.activity);
               if(previous != null) {
                  previous.setPosition(StoreMapsActivity.getSelectedLatLng(this.activity));
               } else {
                  Intrinsics.throwNpe();
                  throw null;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            try {
               Marker previous = StoreMapsActivity.getDestinationMarker(this.activity);
               if(previous != null) {
                  previous.setIcon(BitmapDescriptorFactory.fromBitmap(this.defaultIcon));
               } else {
                  Intrinsics.throwNpe();
                  throw null;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Every click reuses the two bitmaps given at construction, one for the default icon and
         // one for the selected icon.
         marker.setIcon(BitmapDescriptorFactory.fromBitmap(this.selectedIcon));
         StoreMapsActivity.setSelectedMarker(this.activity, marker);
         StoreMapsActivity.setSelectedPosition(this.activity, new LatLng(marker.getPosition().latitude, marker.getPosition().longitude));
         // setHideable must come before setState(STATE_HIDDEN). BottomSheetBehavior does not enter
         // STATE_HIDDEN on a sheet that is not hideable.
         StoreMapsActivity.getStoreSheet(this.activity).setHideable(true);
         StoreMapsActivity.getStoreSheet(this.activity).setState(BottomSheetBehavior.STATE_HIDDEN);
         // The sheet text comes from the marker itself: the title fills the name and the snippet
         // fills the address.
         TextView title = (TextView)this.activity.findCachedView(ViewIds.textViewTitleDestination);
         Intrinsics.checkExpressionValueIsNotNull(title, "textViewTitleDestination");
         title.setText(marker.getTitle());
         TextView address = (TextView)this.activity.findCachedView(ViewIds.textViewAddressDestination);
         Intrinsics.checkExpressionValueIsNotNull(address, "textViewAddressDestination");
         address.setText(marker.getSnippet());
      }

      return true;
   }
}
