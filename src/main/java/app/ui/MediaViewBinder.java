package app.ui;

import android.os.RemoteException;

/** Registers the view of a native ad with the ads SDK. */
public interface MediaViewBinder {

    boolean registerView(AdParam view) throws RemoteException;

    boolean registerNativeView(AdParam view) throws RemoteException;
}
