/*
 * Success callback that copies a non-null location's latitude and longitude into the activity's
 * stored LatLng; a null result, when no location is known, changes nothing.
 */
package app.login;

import android.location.Location;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationUpdateListener<TResult> implements OnSuccessListener {
    public final LoginWebActivity activity;

    public LocationUpdateListener(LoginWebActivity loginWebActivity) {
        this.activity = loginWebActivity;
    }

    @Override
    public void onSuccess(Object o) {
        Location location = (Location) o;
        if (location != null) {
            LoginWebActivity.setLatLng(this.activity, new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }
}
