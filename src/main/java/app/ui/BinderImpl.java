package app.ui;

import android.os.IBinder;

/** A service reached through its remote binder. */
public class BinderImpl {
    public IBinder remote;
}
