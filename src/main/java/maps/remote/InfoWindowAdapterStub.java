/*
 * Receives incoming binder calls and answers each one with a view produced by a local delegate.
 * dispatchTransaction reads a marker binder from the request and wraps it in a MarkerWrapper. It
 * then gets the delegate by casting this to InfoWindowAdapterImpl and asks it for a view. Code 1
 * calls getInfoWindow, code 2 calls getInfoContents, and every other code returns false. The
 * resulting view is written back in a ValueWrapper.
 */
package maps.remote;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import dynamic.ValueWrapper;
import internal.binder.BaseStub;
import internal.binder.MarkerDelegate;
import internal.binder.MarkerDelegateStub;
import internal.binder.ParcelCodec;
import maps.InfoWindowAdapterDelegates.InfoWindowAdapterDelegate;
import maps.InfoWindowAdapterImpl;
import maps.model.MarkerWrapper;
import markers.MarkerInfoWindowAdapter;

public abstract class InfoWindowAdapterStub extends BaseStub implements InfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ValueWrapper wrappedView;
        if (code == 1) {
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            // The cast means only InfoWindowAdapterImpl subclasses can serve these calls; any
            // other subclass throws ClassCastException here.
            InfoWindowAdapterDelegate infoWindowAdapterDelegate = ((InfoWindowAdapterImpl) this).delegate;
            MarkerWrapper markerWrapper = new MarkerWrapper(markerDelegate);
            View view = ((MarkerInfoWindowAdapter) infoWindowAdapterDelegate).getInfoWindow(markerWrapper);
            wrappedView = new ValueWrapper<>(view);
        } else if (code != 2) {
            // Returning false reports the code as unhandled and leaves the reply unwritten.
            return false;
        } else {
            MarkerDelegate markerDelegate2 = MarkerDelegateStub.asInterface(data.readStrongBinder());
            InfoWindowAdapterDelegate infoWindowAdapterDelegate2 = ((InfoWindowAdapterImpl) this).delegate;
            MarkerWrapper markerWrapper2 = new MarkerWrapper(markerDelegate2);
            View view2 = ((MarkerInfoWindowAdapter) infoWindowAdapterDelegate2).getInfoContents(markerWrapper2);
            wrappedView = new ValueWrapper<>(view2);
        }
        // The no-exception header goes before the wrapped view, giving the reply a
        // status-then-result layout; a null view is still wrapped and written.
        reply.writeNoException();
        ParcelCodec.writeInterface(reply, wrappedView);
        return true;
    }
}
