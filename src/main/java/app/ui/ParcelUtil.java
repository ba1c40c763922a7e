package app.ui;

import android.os.IInterface;
import android.os.Parcel;

/** Parcel helpers for binder stubs. */
public final class ParcelUtil {
    public static final ClassLoader CLASS_LOADER = ParcelUtil.class.getClassLoader();

    /** Throws when data holds more than the call read. */
    public static void enforceInterface(Parcel data) {
        data.enforceNoDataAvail();
    }

    public static void writeTyped(Parcel reply, IInterface value) {
        reply.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
