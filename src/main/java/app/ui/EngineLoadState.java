package app.ui;

import java.util.ArrayList;

/** A JavaScript engine load in progress: when it started and the latencies so far. */
public final class EngineLoadState {
    public long startTimeMillis;
    public final ArrayList latencies = new ArrayList();
    public EngineReference reference;
    public EngineHost host;
    public EngineFactory factory;
}
