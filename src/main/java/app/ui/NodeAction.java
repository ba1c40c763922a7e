package app.ui;

/** Passes an event node on to event sinks. */
public final class NodeAction implements Acceptor {

    public final EventNode node;

    public NodeAction(EventNode node, int kind) {
        this.node = node;
    }

    @Override
    public void applyTo(Object listener) {
        ((EventSink) listener).dispatch(node);
    }
}
