package app.destination.store;

import android.graphics.Bitmap;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.ui.common.LatLngListener;
import c.w.N;
import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity;
import com.google.android.gms.maps.model.LatLng;
import d.i.a.a.i.b.e_2;
import d.i.a.a.i.b_2;
import i.d.b.Intrinsics;

/**
 * Selects a store marker: it shows the store sheet, moves the camera and fills in the title and
 * address.
 */
public final class StoreMarkerClickListener implements b_2.p {
   public StoreMarkerClickListener(StoreMapsActivity activity, Bitmap defaultIcon, Bitmap selectedIcon) {
      this.activity = activity;
      this.defaultIcon = defaultIcon;
      this.selectedIcon = selectedIcon;
   }

   public final StoreMapsActivity activity;
   public final Bitmap defaultIcon;
   public final Bitmap selectedIcon;

   @Override
   public final boolean a(e_2 marker) {
      Intrinsics.a(marker, "it");
      // Markers without a title are ignored, but the click still counts as handled because true is
      // always returned.
      if(marker.getTitle() != null) {
         LinearLayout storeSheet = (LinearLayout)this.activity.findCachedView(ViewIds.bottomSheetStore);
         Intrinsics.a(storeSheet, "bottomSheetStore");
         storeSheet.setVisibility(0);
         StoreMapsActivity.moveCamera(this.activity, new LatLng(marker.getPosition().a, marker.getPosition().b));
         LatLngListener listener = StoreMapsActivity.Companion.getListener();
         if(listener != null) {
            listener.onLocationSelected(StoreMapsActivity.getCurrentLatLng(this.activity));
         }

         // Put the previously selected marker back with the default icon
         if(StoreMapsActivity.getDestinationMarker(this.activity) != null) {
            // Position and icon are restored in separate try blocks, so a failure in one does not
            // skip the other.
            try {
               e_2 previous = StoreMapsActivity.getDestinationMarker(this.activity);
               if(previous != null) {
                  previous.setPosition(StoreMapsActivity.getSelectedLatLng(this.activity));
               } else {
                  Intrinsics.a();
                  throw null;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            try {
               e_2 previous = StoreMapsActivity.getDestinationMarker(this.activity);
               if(previous != null) {
                  previous.setIcon(N.a(this.defaultIcon));
               } else {
                  Intrinsics.a();
                  throw null;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         marker.setIcon(N.a(this.selectedIcon));
         StoreMapsActivity.setSelectedMarker(this.activity, marker);
         StoreMapsActivity.setSelectedPosition(this.activity, new LatLng(marker.getPosition().a, marker.getPosition().b));
         // setHideable must come before setState(5). BottomSheetBehavior does not enter
         // STATE_HIDDEN on a sheet that is not hideable.
         StoreMapsActivity.getStoreSheet(this.activity).setHideable(true);
         StoreMapsActivity.getStoreSheet(this.activity).setState(5);
         TextView title = (TextView)this.activity.findCachedView(ViewIds.textViewTitleDestination);
         Intrinsics.a(title, "textViewTitleDestination");
         title.setText(marker.getTitle());
         TextView address = (TextView)this.activity.findCachedView(ViewIds.textViewAddressDestination);
         Intrinsics.a(address, "textViewAddressDestination");
         address.setText(marker.getSnippet());
      }

      return true;
   }
}
