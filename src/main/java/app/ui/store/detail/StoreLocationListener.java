/*
 * Platform LocationListener that passes each new fix to the store detail activity as a LatLng
 * through DetailStoreActivity.setLatLng. The provider and status callbacks are empty, so enabling
 * or disabling a provider changes nothing here.
 */
package app.ui.store.detail;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes location updates on to the store detail screen.
 */
public final class StoreLocationListener implements LocationListener {

    public final DetailStoreActivity activity;

    @Override
    public void onLocationChanged(Location location) {
        // A null location fails Kotlin's parameter check and throws before any update.
        if (location == null) {
            Intrinsics.checkParameterIsNotNull(null, "location");
            throw null;
        }
        DetailStoreActivity.setLatLng(activity,
                new LatLng(location.getLatitude(), location.getLongitude()));
    }

    public StoreLocationListener(DetailStoreActivity activity) {
        this.activity = activity;
    }

    /**
     * The provider callbacks do nothing, so only onLocationChanged affects the stored position.
     */
    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onStatusChanged(String s, int i,
                                Bundle bundle) {
    }
}
