package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/** The video controller of media content, with the listener told of its changes. */
public abstract class ContentImpl implements IInterface {
    public final Object lock = new Object();
    public ContentListener listener;

    public abstract float getAspectRatio() throws RemoteException;

    public abstract float getDuration() throws RemoteException;

    public abstract float getCurrentTime() throws RemoteException;
}
