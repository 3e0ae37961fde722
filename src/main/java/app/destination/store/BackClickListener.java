/*
 * Click listener that closes the store map screen by finishing the activity it was given, without
 * setting a result.
 */
package app.destination.store;

import android.view.View;

import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity;

public final class BackClickListener implements View.OnClickListener {
   public BackClickListener(StoreMapsActivity activity) {
      this.activity = activity;
   }

   public final StoreMapsActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
