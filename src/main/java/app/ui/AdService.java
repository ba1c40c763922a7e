/*
 * Binder interface for registering or removing ad listeners, and for querying readiness, ad unit
 * id and version.
 */
package app.ui;

import android.os.IInterface;

public interface AdService extends IInterface {
    void registerListener(AdListener listener, int id);

    void unregisterListener(AdListener listener);

    boolean isReady();

    String getAdUnitId();

    String getVersion();
}
