/*
 * Accepts the ad component's configs, bridges, controller, context and network and zone objects,
 * but keeps none of them.
 */
package app.ui;

import android.content.Context;

/** The services of an ad component. */
public final class ComponentBundle {
    public ComponentBundle(ScriptConfig scriptConfig, KeyConfig keyConfig, MediaConfig mediaConfig, WorkerBridge workerBridge, BackgroundBus backgroundBus, InputController inputController, Context context, Object networkNode, Object zoneAdapter, Object zoneNotifier) {
    }
}
