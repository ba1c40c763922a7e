package app.ui;

import android.os.RemoteException;

/** The ads SDK's implementation of a native ad view. */
public interface AdImpl {

    void setImageScaleType(AdParam scaleType) throws RemoteException;

    void setContent(AdParam content) throws RemoteException;
}
