package app.ui;

import android.content.Context;

/** Makes the ad loader of an ads client. */
public interface ClientFactory {

    Object create(Context context, String clientId, AdapterCreator adapters);
}
