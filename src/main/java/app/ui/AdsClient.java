/*
 * Builds an ad loader service by handing the registry's shared factory, the context, the client id
 * and a new adapter creator to a loader builder call, then casting what it creates.
 */
package app.ui;

import android.content.Context;

public final class AdsClient {

    public final Context context;
    public final AdLoaderService adManager;

    public AdsClient(Context context, String clientId) {
        // Rejects a null context before any loader is built.
        JobFactory.checkNotNull("context cannot be null", context);
        ClientFactory factory = ClientRegistry.INSTANCE.factory;
        AdapterCreator network = new AdapterCreator();
        // Fails with a NullPointerException here if the registry holds no factory.
        factory.getClass();
        Object wrapper = new LoaderBuilderCall(factory, context, clientId, network).create(context, false);
        this.context = context;
        this.adManager = (AdLoaderService) wrapper;
    }
}
