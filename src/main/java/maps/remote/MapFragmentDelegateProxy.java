/*
 * Turns each MapFragmentDelegate call into a binder transaction on the wrapped IBinder. Each
 * method obtains a request parcel, writes its arguments in a fixed order and sends it under a
 * numeric code. Calls without a result use transactAndReadException. getMap, onCreateView and
 * onSaveInstanceState instead read a reply parcel and recycle it when done. The codes and argument
 * order must match the receiving side's dispatcher exactly.
 */
package maps.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import dynamic.Wrapper;
import internal.binder.BaseProxy;
import internal.binder.ParcelCodec;
import util.AppUtils;

public final class MapFragmentDelegateProxy extends BaseProxy implements MapFragmentDelegate {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final GoogleMapDelegate getMap() throws RemoteException {
        GoogleMapDelegate googleMapDelegate;
        // Code 1 sends no arguments; the reply holds the map delegate as a strong binder, and a
        // null binder makes this return null.
        Parcel reply = transactAndReadReply(1, obtainRequest());
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            googleMapDelegate = null;
        } else {
            // A binder from this process resolves to its local object; a remote one is wrapped in
            // GoogleMapDelegateProxy so later calls go through transactions.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (localInterface instanceof GoogleMapDelegate) {
                googleMapDelegate = (GoogleMapDelegate) localInterface;
            } else {
                googleMapDelegate = new GoogleMapDelegateProxy(binder);
            }
        }
        // The reply is recycled only after the binder has been read from it, because a recycled
        // parcel may be reused.
        reply.recycle();
        return googleMapDelegate;
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        // Codes used here: 1 getMap, 2 onInflate, 3 onCreate, 4 onCreateView, 5 resume, 6 pause, 7
        // stop, 8 destroy, 9 low memory, 10 save state, 12 getMapAsync, 15 restart, 16 start.
        transactAndReadException(9, obtainRequest());
    }

    @Override
    public final void onRestart() throws RemoteException {
        transactAndReadException(15, obtainRequest());
    }

    @Override
    public final void onStart() throws RemoteException {
        transactAndReadException(16, obtainRequest());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactAndReadException(5, obtainRequest());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactAndReadException(8, obtainRequest());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactAndReadException(6, obtainRequest());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactAndReadException(7, obtainRequest());
    }

    @Override
    public final Wrapper onCreateView(Wrapper inflater, Wrapper container, Bundle bundle) throws RemoteException {
        // Arguments are written in the order inflater, container, bundle, and the receiver must
        // read them in the same order.
        Parcel request = obtainRequest();
        ParcelCodec.writeInterface(request, inflater);
        ParcelCodec.writeInterface(request, container);
        ParcelCodec.writeParcelable(request, bundle);
        Parcel reply = transactAndReadReply(4, request);
        // The returned binder becomes a Wrapper through Wrapper.Stub.asInterface before the reply
        // is recycled.
        Wrapper result = Wrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback onMapReadyCallback) throws RemoteException {
        // The callback is sent as a binder under code 12 through a shared helper instead of being
        // written here.
        AppUtils.writeInterfaceAndTransact(this, onMapReadyCallback, 12);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelCodec.writeParcelable(request, bundle);
        Parcel reply = transactAndReadReply(10, request);
        // The reply starts with an int flag. When it is non-zero, the returned state is read into
        // the caller's own bundle, so the caller sees it in the object it passed. When it is zero,
        // the bundle is left as it was.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onInflate(Wrapper activity, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        // The activity is written as a wrapped binder, then options and bundle as parcelables, in
        // that order.
        Parcel request = obtainRequest();
        ParcelCodec.writeInterface(request, activity);
        ParcelCodec.writeParcelable(request, googleMapOptions);
        ParcelCodec.writeParcelable(request, bundle);
        transactAndReadException(2, request);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelCodec.writeParcelable(request, bundle);
        transactAndReadException(3, request);
    }
}
