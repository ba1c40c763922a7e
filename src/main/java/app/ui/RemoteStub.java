package app.ui;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder stub that answers the calls made to it under its interface descriptor. */
public abstract class RemoteStub extends Binder {

    public RemoteStub(String descriptor) {
        super(descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
            return onTransact(code, data, reply);
        }
        return super.onTransact(code, data, reply, flags);
    }

    /** Answers call code; false when the code is not one of the interface's. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
