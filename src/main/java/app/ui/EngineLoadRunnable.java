package app.ui;

import java.util.ArrayList;

/** Loads a JavaScript engine of the ads SDK again; nothing in the app reaches it. */
public final class EngineLoadRunnable implements Runnable {
    public EngineLoadRunnable(EngineHost host, EngineFactory factory, EngineReference reference, ArrayList latencies, long startMillis, int kind) {
    }

    @Override
    public void run() {
    }
}
