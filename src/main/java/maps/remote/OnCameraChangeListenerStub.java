/*
 * Abstract binder stub whose dispatcher accepts only code 1. For that code it reads a
 * CameraPosition from the request and then casts this to CameraChangeListenerImpl.
 */
package maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import internal.binder.BaseStub;
import internal.binder.ParcelCodec;
import maps.CameraChangeListenerImpl;

public abstract class OnCameraChangeListenerStub extends BaseStub implements OnCameraChangeListener {
    public OnCameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any code other than 1 returns false and leaves the reply untouched.
        if (code != 1) {
            return false;
        }
        // ParcelCodec.readParcelable rebuilds the position from the request using
        // CameraPosition.CREATOR.
        CameraPosition cameraPosition = ParcelCodec.readParcelable(data, CameraPosition.CREATOR);
        CameraChangeListenerImpl cameraChangeListener = (CameraChangeListenerImpl) this;
        // Always fails with a NullPointerException.
        throw null;
    }
}
