/*
 * Callback that receives a map coordinate the user has chosen.
 */
package app.ui.common;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngListener {
    void onLocationSelected(LatLng latLng);
}
