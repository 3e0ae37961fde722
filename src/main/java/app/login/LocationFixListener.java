/*
 * Success callback for a location request that saves the reported position on the activity as a
 * LatLng; a null result leaves the stored value unchanged.
 */
package app.login;

import android.location.Location;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationFixListener<TResult> implements OnSuccessListener {
    public final LoginWebActivity activity;

    public LocationFixListener(LoginWebActivity loginWebActivity) {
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
