package app.ui;

/** Publishes an ad event; as a listener action, it tells event sinks to stop. */
public final class AdPublisher implements Acceptor {

    public final Object target;
    public Object adapter;

    public AdPublisher(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void applyTo(Object listener) {
        ((EventSink) listener).stop((CompletionInfo) target);
    }
}
