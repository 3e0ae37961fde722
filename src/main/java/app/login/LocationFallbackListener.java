/*
 * Success callback for a location request. When there is no fix it restarts the screen. With a fix
 * it stores the coordinates on the activity and continues to the activity's permission check.
 */
package app.login;

import android.location.Location;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationFallbackListener<TResult> implements OnSuccessListener {
    public final LoginWebActivity activity;

    public LocationFallbackListener(LoginWebActivity loginWebActivity) {
        this.activity = loginWebActivity;
    }

    @Override
    public void onSuccess(Object o) {
        Location location = (Location) o;
        if (location == null) {
            // No last known location yet: restart the screen to try again
            this.activity.finish();
            // The new instance starts from this activity's own intent, so it gets the same extras.
            this.activity.startActivity(this.activity.getIntent());
            return;
        }
        LoginWebActivity.setLatLng(this.activity, new LatLng(location.getLatitude(), location.getLongitude()));
        LoginWebActivity.invokeCheckPermissions(this.activity);
    }
}
