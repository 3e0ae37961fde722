/*
 * Task success listener that takes a delivered location and stores its latitude and longitude as a
 * LatLng on the store detail activity through DetailStoreActivity.setLatLng. A null result leaves
 * the stored position unchanged.
 */
package app.ui.store.detail;

import android.location.Location;

import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

public final class StoreLocationFallbackListener implements OnSuccessListener {

    public final DetailStoreActivity activity;

    public StoreLocationFallbackListener(DetailStoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            DetailStoreActivity.setLatLng(activity, new LatLng(location.getLatitude(),
                    location.getLongitude()));
        }
    }
}
