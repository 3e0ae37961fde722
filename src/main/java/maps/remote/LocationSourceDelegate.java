/*
 * Declares an empty binder interface with an abstract stub nested inside it that receives the
 * interface's incoming calls. The stub handles codes 1 and 2 and returns false for every other
 * code. Code 1 first resolves the request's strong binder into an OnLocationChangeListener, and
 * both codes cast this to LocationSourceImpl.
 */
package maps.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import internal.binder.BaseStub;
import maps.LocationSourceImpl;

public interface LocationSourceDelegate extends IInterface {

    public static abstract class LocationSourceDelegateStub extends BaseStub implements LocationSourceDelegate {
        public LocationSourceDelegateStub() {
            super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    return false;
                }
                LocationSourceImpl locationSourceImpl = (LocationSourceImpl) this;
                // Always fails with a NullPointerException.
                throw null;
            }
            IBinder binder = data.readStrongBinder();
            OnLocationChangeListener listener;
            // A null binder in the request yields a null listener rather than an error.
            if (binder == null) {
                listener = null;
            } else {
                // queryLocalInterface returns the object itself when the binder lives in this
                // process, so a same-process listener is used directly; otherwise calls are routed
                // through OnLocationChangeListenerProxy.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                if (localInterface instanceof OnLocationChangeListener) {
                    listener = (OnLocationChangeListener) localInterface;
                } else {
                    listener = new OnLocationChangeListenerProxy(binder);
                }
            }
            LocationSourceImpl locationSourceImpl2 = (LocationSourceImpl) this;
            // Always fails with a NullPointerException.
            throw null;
        }
    }
}
