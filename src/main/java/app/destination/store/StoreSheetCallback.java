/*
 * Bottom-sheet callback that reacts to three states of a sheet. When expanded or collapsed it
 * shows a short toast with a fixed text. When hidden it also removes the store list panel from the
 * layout and expands the list sheet instead.
 */
package app.destination.store;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class StoreSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
   public final StoreMapsActivity activity;

   public StoreSheetCallback(StoreMapsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSlide(View bottomSheet, float slideOffset) {
      if(bottomSheet == null) {
         Intrinsics.checkParameterIsNotNull(null, "bottomSheet");
         throw null;
      }
   }

   @Override
   @SuppressLint({"SwitchIntDef"})
   public void onStateChanged(View bottomSheet, int newState) {
      // A literal null passed to checkParameterIsNotNull always throws, so a null sheet never
      // reaches the state checks.
      if(bottomSheet == null) {
         Intrinsics.checkParameterIsNotNull(null, "bottomSheet");
         throw null;
      } else {
         StoreMapsActivity target;
         String message;
         // 3, 4 and 5 are STATE_EXPANDED, COLLAPSED and HIDDEN; dragging, settling and
         // half-expanded states return without any effect.
         if(newState != 3) {
            if(newState != 4) {
               if(newState != 5) {
                  return;
               }

               // Hidden: drop the store list and expand the list sheet
               Toast.makeText(this.activity, "1", Toast.LENGTH_SHORT).show();
               LinearLayout storeList = (LinearLayout)this.activity.findCachedView(ViewIds.bottomSheetLitsSore);
               Intrinsics.checkExpressionValueIsNotNull(storeList, "bottomSheetLitsSore");
               // So the store list takes up no space until it is shown again.
               storeList.setVisibility(View.GONE);
               // Expanding the list sheet is how the screen moves on from the hidden sheet.
               StoreMapsActivity.getListSheet(this.activity).setState(BottomSheetBehavior.STATE_EXPANDED);
               return;
            }

            target = this.activity;
            message = "2";
         } else {
            target = this.activity;
            message = "3";
         }

         // Expanded and collapsed share this single toast call, with the text chosen in the
         // branches above.
         Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
      }
   }
}
