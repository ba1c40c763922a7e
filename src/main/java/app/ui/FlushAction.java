package app.ui;

/** Tells event sinks to flush. */
public final class FlushAction implements Acceptor {

    public FlushAction(int kind) {
    }

    @Override
    public void applyTo(Object listener) {
        ((EventSink) listener).flush();
    }
}
