/*
 * Copies a successful location result's latitude and longitude into the activity through
 * setLatLng. It behaves exactly like LastLocationListener.
 */
package app.vault.detail.callbacks;

import android.location.Location;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSuccessListener implements OnSuccessListener<Location> {
    public final DetailVaultActivity activity;

    @Override
    public void onSuccess(Location result) {
        Location location = (Location) result;
        // A null success result is ignored, so the activity keeps whatever LatLng it held before.
        if (location != null) {
            this.activity.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        }

    }

    public LocationSuccessListener(DetailVaultActivity activity) {
        this.activity = activity;
    }
}
