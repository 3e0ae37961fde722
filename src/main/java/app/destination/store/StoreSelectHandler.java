/*
 * Kotlin callback that runs when a store is picked from the list, with the store and its list
 * position. It clears the cluster manager and redraws all stores through showStores, passing the
 * position and a true flag. It then hides the store sheet, fills the title and address from the
 * store, centres the camera on it and shows the store panel.
 */
package app.destination.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.model.data.StoreLocation;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class StoreSelectHandler extends Lambda implements Function2 {
   public final StoreMapsActivity activity;
   /**
    * The full store list, which is passed to showStores on every selection.
    */
   public final List edcs;

   public StoreSelectHandler(StoreMapsActivity activity, List edcs) {
      super(2);
      this.activity = activity;
      this.edcs = edcs;
   }

   @Override
   public Object invoke(Object edc, Object position) {
      // The position arrives boxed and is read through Number.intValue, so any numeric box works;
      // for example, Integer 4 becomes 4.
      this.onEdcSelected((StoreLocation)edc, ((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public final void onEdcSelected(StoreLocation edc, int position) {
      if(edc == null) {
         Intrinsics.checkParameterIsNotNull(null, "edc");
         throw null;
      }
      StoreMapsActivity.getClusterManager(this.activity).clearItems();
      StoreMapsActivity.setSelected(this.activity, true);
      StoreMapsActivity.showStores(this.activity, StoreMapsActivity.getClusterManager(this.activity), this.edcs, Integer.valueOf(position), true);
      // setHideable must come before STATE_HIDDEN, because the sheet only hides when it is
      // hideable.
      StoreMapsActivity.getStoreSheet(this.activity).setHideable(true);
      StoreMapsActivity.getStoreSheet(this.activity).setState(BottomSheetBehavior.STATE_HIDDEN);
      TextView title = (TextView)this.activity.findCachedView(ViewIds.textViewTitleDestination);
      Intrinsics.checkExpressionValueIsNotNull(title, "textViewTitleDestination");
      title.setText(edc.getName());
      TextView address = (TextView)this.activity.findCachedView(ViewIds.textViewAddressDestination);
      Intrinsics.checkExpressionValueIsNotNull(address, "textViewAddressDestination");
      address.setText(edc.getAddress());
      // A missing latitude or longitude throws here. By then the clusters and the sheet text have
      // already changed, while the camera and the store panel stay as they were.
      Double latitude = edc.getLatitude();
      if(latitude == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         double lat = latitude.doubleValue();
         Double longitude = edc.getLongitude();
         if(longitude == null) {
            Intrinsics.throwNpe();
            throw null;
         } else {
            StoreMapsActivity.moveCamera(this.activity, new LatLng(lat, longitude.doubleValue()));
            // The panel is made visible only after the camera has moved.
            LinearLayout storeSheet = (LinearLayout)this.activity.findCachedView(ViewIds.bottomSheetStore);
            Intrinsics.checkExpressionValueIsNotNull(storeSheet, "bottomSheetStore");
            storeSheet.setVisibility(View.VISIBLE);
         }
      }
   }
}
