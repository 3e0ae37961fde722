// Stand-in for Google Play services' map (com.google.android.gms.maps), which needs Play services on the device.
package com.google.android.gms.maps;

/** Told when the map of a SupportMapFragment can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
