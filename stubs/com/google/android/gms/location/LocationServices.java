// Stand-in for Google Play services' location (com.google.android.gms.location), which needs Play services on the
// device: the fused location comes from Android's own location service.
package com.google.android.gms.location;

import android.content.Context;

/** Where the location clients come from. */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
