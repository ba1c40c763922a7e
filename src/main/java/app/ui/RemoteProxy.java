package app.ui;

import android.os.Parcel;

/** Sends parcels to a remote object. */
public interface RemoteProxy {
    Parcel obtainData();

    void send(Parcel data, int code);
}
