/*
 * Abstract binder stub whose dispatcher accepts codes 1 and 2 and returns false for any other
 * code. Both codes cast this to IndoorStateListenerImpl. Code 1 reads nothing from the request,
 * while code 2 first turns the request's strong binder into an IndoorBuildingDelegate.
 */
package maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import internal.binder.BaseStub;
import internal.binder.IndoorBuildingDelegate;
import internal.binder.IndoorBuildingDelegateStub;
import lifecycle.Preconditions;
import maps.IndoorStateListenerImpl;

public abstract class OnIndoorStateChangeListenerStub extends BaseStub implements OnIndoorStateChangeListener {
    public OnIndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IndoorStateListenerImpl indoorStateListener = (IndoorStateListenerImpl) this;
            // Always fails with a NullPointerException.
            throw null;
        } else if (code != 2) {
            return false;
        } else {
            // IndoorBuildingDelegateStub.asInterface turns the raw binder, which may point at
            // another process, into a delegate object.
            IndoorBuildingDelegate buildingDelegate = IndoorBuildingDelegateStub.asInterface(data.readStrongBinder());
            IndoorStateListenerImpl indoorStateListener2 = (IndoorStateListenerImpl) this;
            Preconditions.checkNotNull((Object) buildingDelegate, (Object) "delegate");
            // Always fails with a NullPointerException.
            throw null;
        }
    }
}
