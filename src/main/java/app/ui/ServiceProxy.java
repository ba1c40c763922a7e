/*
 * Client-side binder proxy. newInterfaceParcel returns a Parcel that already holds the interface
 * token, and the caller writes the arguments. transactAndRead then sends it with the given code
 * and rethrows any exception the remote side wrote.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements BinderInterface, IInterface {

    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel newInterfaceParcel() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        return p;
    }

    public final void transactAndRead(Parcel parcel, int code) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            remote.transact(code, parcel, response, 0);
            response.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws, so the request
            // parcel must not be reused afterwards.
            parcel.recycle();
            response.recycle();
        }
    }
}
