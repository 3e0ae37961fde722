/*
 * Platform LocationListener that copies each new fix into the activity's stored LatLng. The
 * provider and status callbacks are empty, so enabling or disabling a provider has no effect here.
 */
package app.login;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class LoginWebLocationListener implements LocationListener {
    public final LoginWebActivity activity;

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public LoginWebLocationListener(LoginWebActivity loginWebActivity) {
        this.activity = loginWebActivity;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // Each update replaces the stored position, so the activity holds only the most recent
            // fix.
            LoginWebActivity.setLatLng(this.activity, new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            // A null location fails the Kotlin parameter check and throws, so callers must pass a
            // real fix.
            Intrinsics.checkParameterIsNotNull(null, "location");
            throw null;
        }
    }
}
