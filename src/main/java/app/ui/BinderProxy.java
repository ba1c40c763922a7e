package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A proxy to a remote interface: each call writes the interface descriptor, then transacts. */
public abstract class BinderProxy {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public BinderProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    public int getTransactionCode() {
        return code;
    }

    public void transact(int code, int flags) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            binder.transact(code, data, null, flags);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Transacts and returns the reply, its exception header read; the caller reads the rest. */
    public Parcel transactForResult(int code, int flags) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            binder.transact(code, data, reply, flags);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
