/*
 * Asks a bound custom tabs service for a new session through a raw binder transaction that carries
 * a callback wrapper, and returns a Session holding the service, that wrapper and the component
 * name when the service accepts.
 */
package app.ui;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Creates sessions with a connected custom tabs service.
 */
public final class SessionConnector {

  public final ComponentName componentName;

  public final ServiceBinder service;

  public SessionConnector(ServiceBinder service,
      ComponentName componentName) {
    this.service = service;
    this.componentName = componentName;
  }

  /**
   * Asks the service for a new session; returns null if the service refuses
   * or the call fails.
   */
  public final Session newSession(SessionCallback callback) {
    // The same wrapper is sent to the service and stored in the returned Session.
    final CallbackWrapper wrapper = new CallbackWrapper(callback);
    final ServiceBinder service = this.service;

    try {
      final BinderImpl binder = (BinderImpl) service;
      final boolean successful;
      final Parcel data = Parcel.obtain();
      final Parcel reply = Parcel.obtain();

      try {
        data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
        data.writeStrongBinder(wrapper);
        // readException rethrows any failure the remote side recorded, before the result int is
        // read.
        binder.remote.transact(3, data, reply, 0);
        reply.readException();
        // A nonzero reply means the service accepted; zero leads to a null return.
        successful = reply.readInt() != 0;
      } catch (Throwable thrown) {
        // Both parcels are recycled before rethrowing, so a RemoteException still reaches the
        // outer catch and yields null.
        reply.recycle();
        data.recycle();

        throw thrown;
      }

      reply.recycle();
      data.recycle();

      if (!successful) return null;
    } catch (RemoteException e) {
      return null;
    }

    return new Session(service, wrapper, componentName);
  }

}
