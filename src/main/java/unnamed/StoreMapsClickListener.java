/*
 * Handles the store map buttons in StoreMapsActivity. Mode 0 searches for stores near the current
 * location, and modes 1 to 3 select filter 0, 1 or 2. Every mode turns on the progress indicator
 * first. The filter modes also close the filter menu and make the bottom sheet hideable. The
 * nearby mode instead flags a nearby search, clears the store adapter and, if the map is ready,
 * moves the camera.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity;

public final class StoreMapsClickListener implements View.OnClickListener {
    /**
     * 0 runs the nearby search, and 1, 2 and 3 set filter 0, 1 and 2. Any other value throws a
     * NullPointerException on click.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Every mode ends with the bottom sheet collapsed (state 4)
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        throw null;
                    }
                    ((StoreMapsActivity) this.activity).showProgress(true);
                    // The filter index is always one less than the mode, so mode 3 stores filter
                    // 2.
                    StoreMapsActivity.setSelectedFilter((StoreMapsActivity) this.activity, 2);
                    StoreMapsActivity.setFilterMenuOpen((StoreMapsActivity) this.activity, false);
                    // Making the sheet hideable before collapsing it lets later code hide it
                    // completely; collapsing alone leaves it on screen.
                    StoreMapsActivity.getBottomSheetBehavior((StoreMapsActivity) this.activity).setHideable(true);
                    StoreMapsActivity.getBottomSheetBehavior((StoreMapsActivity) this.activity).setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                }
                ((StoreMapsActivity) this.activity).showProgress(true);
                StoreMapsActivity.setSelectedFilter((StoreMapsActivity) this.activity, 1);
                StoreMapsActivity.setFilterMenuOpen((StoreMapsActivity) this.activity, false);
                StoreMapsActivity.getBottomSheetBehavior((StoreMapsActivity) this.activity).setHideable(true);
                StoreMapsActivity.getBottomSheetBehavior((StoreMapsActivity) this.activity).setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            ((StoreMapsActivity) this.activity).showProgress(true);
            StoreMapsActivity.setSelectedFilter((StoreMapsActivity) this.activity, 0);
            StoreMapsActivity.setFilterMenuOpen((StoreMapsActivity) this.activity, false);
            StoreMapsActivity.getBottomSheetBehavior((StoreMapsActivity) this.activity).setHideable(true);
            StoreMapsActivity.getBottomSheetBehavior((StoreMapsActivity) this.activity).setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        ((StoreMapsActivity) this.activity).showProgress(true);
        // Load stores around the current location, passed as "latitude,longitude"
        StoreMapsActivity.loadStores((StoreMapsActivity) this.activity, StoreMapsActivity.getMerchantId((StoreMapsActivity) this.activity),
                StoreMapsActivity.getCurrentLocation((StoreMapsActivity) this.activity).latitude + "," + StoreMapsActivity.getCurrentLocation((StoreMapsActivity) this.activity).longitude);
        // The location text passed above joins the two doubles with a comma, so latitude -6.2 and
        // longitude 106.8 become "-6.2,106.8". The nearby flag is set only after loadStores has
        // been called.
        StoreMapsActivity.setNearbySearch((StoreMapsActivity) this.activity, true);
        // The adapter is emptied after the load call, not before it.
        StoreMapsActivity.getStoreAdapter((StoreMapsActivity) this.activity).clear();
        StoreMapsActivity.getBottomSheetBehavior((StoreMapsActivity) this.activity).setState(BottomSheetBehavior.STATE_COLLAPSED);
        // If the map is not ready, the camera stays where it is, but the stores have already been
        // requested.
        if (StoreMapsActivity.isMapReady((StoreMapsActivity) this.activity)) {
            StoreMapsActivity.moveCameraToCurrentLocation((StoreMapsActivity) this.activity);
        }
    }

    public StoreMapsClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
