/*
 * Bottom-sheet callback that changes how many lines the destination address text shows as the
 * sheet changes state. It looks the TextView up through the activity's view cache on every
 * relevant state change instead of holding a reference.
 */
package app.destination.store;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
   public final StoreMapsActivity activity;

   public AddressSheetCallback(StoreMapsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSlide(View bottomSheet, float slideOffset) {
      // Passing a literal null to checkParameterIsNotNull always throws, so a null sheet stops
      // here; sliding changes nothing else.
      if(bottomSheet == null) {
         Intrinsics.checkParameterIsNotNull(null, "bottomSheet");
         throw null;
      }
   }

   // Expanded sheet shows the full address, collapsed or hidden shows two lines
   @Override
   @SuppressLint({"SwitchIntDef"})
   public void onStateChanged(View bottomSheet, int newState) {
      if(bottomSheet == null) {
         Intrinsics.checkParameterIsNotNull(null, "bottomSheet");
         throw null;
      } else if(newState != 3) {
         if(newState == 4 || newState == 5) {
            TextView address = (TextView)this.activity.findCachedView(ViewIds.textViewAddressDestination);
            Intrinsics.checkExpressionValueIsNotNull(address, "textViewAddressDestination");
            address.setMaxLines(2);
         }

      } else {
         TextView address = (TextView)this.activity.findCachedView(ViewIds.textViewAddressDestination);
         Intrinsics.checkExpressionValueIsNotNull(address, "textViewAddressDestination");
         // An address longer than 50 lines is still cut off when the sheet is expanded.
         address.setMaxLines(50);
      }
   }
}
