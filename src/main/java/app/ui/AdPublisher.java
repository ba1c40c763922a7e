package app.ui;

/**
 * Publishes an ad event; as a listener action, it tells event sinks to stop. Kind 6 publishes a
 * failed integrity check through its target.
 */
public final class AdPublisher implements Acceptor {

    public final Object target;
    public Object adapter;

    public AdPublisher(Object target, int kind) {
        this.target = target;
    }

    public void publish() {
        ((Callback3) target).invoke();
    }

    @Override
    public void applyTo(Object listener) {
        ((EventSink) listener).stop((CompletionInfo) target);
    }
}
