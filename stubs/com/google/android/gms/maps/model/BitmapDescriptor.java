// Stand-in for Google Play services' map (com.google.android.gms.maps), which needs Play services on the device.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker's picture. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
