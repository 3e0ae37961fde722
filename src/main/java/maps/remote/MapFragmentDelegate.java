/*
 * Binder interface through which a map fragment forwards its lifecycle calls and bundles to
 * another implementation, and gets back a view and a map delegate.
 */
package maps.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import dynamic.Wrapper;

public interface MapFragmentDelegate extends IInterface {
    /**
     * Inflater and container are passed wrapped, and the created view comes back as a Wrapper.
     */
    Wrapper onCreateView(Wrapper inflater, Wrapper container, Bundle bundle) throws RemoteException;

    void onInflate(Wrapper activity, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void getMapAsync(OnMapReadyCallback onMapReadyCallback) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    /**
     * Implementations may write state back into the bundle passed in, as MapFragmentDelegateProxy
     * does with the reply.
     */
    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    GoogleMapDelegate getMap() throws RemoteException;

    void onRestart() throws RemoteException;
}
