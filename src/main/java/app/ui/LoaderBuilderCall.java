/*
 * Keeps a client factory, a client id and adapter creators, so that a loader can be built later by
 * handing them to the factory together with a context.
 */
package app.ui;

import android.content.Context;

/** A call that builds an ad loader through a client factory. */
public final class LoaderBuilderCall {

    public final ClientFactory factory;
    public final String clientId;
    public final AdapterCreator adapters;

    public LoaderBuilderCall(ClientFactory factory, Context context, String clientId, AdapterCreator adapters) {
        this.factory = factory;
        this.clientId = clientId;
        this.adapters = adapters;
    }

    public Object create(Context context, boolean remote) {
        // Each call asks the factory anew, and nothing is cached between calls.
        return factory.create(context, clientId, adapters);
    }
}
