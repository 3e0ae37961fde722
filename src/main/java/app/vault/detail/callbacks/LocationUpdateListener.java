/*
 * Platform LocationListener that pushes every reported position into the detail activity as a
 * LatLng, overwriting the previous value each time. Provider enable, disable and status events are
 * received but do nothing. The activity is therefore never told when a provider is switched off.
 */
package app.vault.detail.callbacks;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {
    public final DetailVaultActivity activity;

    @Override
    public void onLocationChanged(Location location) {
        // Throws if a null location is ever passed, instead of building a LatLng from it.
        Intrinsics.checkParameterIsNotNull(location, "location");
        this.activity.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public LocationUpdateListener(DetailVaultActivity activity) {
        this.activity = activity;
    }
}
