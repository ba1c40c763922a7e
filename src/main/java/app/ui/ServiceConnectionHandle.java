package app.ui;

import android.content.ServiceConnection;

/**
 * A bound billing service connection: its connection-state listener, cleared with cancelled
 * under lock when the connection ends.
 */
public abstract class ServiceConnectionHandle implements ServiceConnection {
    public final Object lock = new Object();
    public Object listener;
    public boolean cancelled;
}
