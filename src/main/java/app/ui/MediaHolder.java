package app.ui;

/** Holds the media of an ad; as a listener action, it tells visitors that its item was removed. */
public final class MediaHolder implements Acceptor {
    public Object source;
    public Object adapter;
    public Object target;

    public MediaHolder(Object target, int kind) {
        this.target = target;
    }

    /** Delivers a request queue's results through handler. */
    public MediaHolder(android.os.Handler handler) {
        this.target = handler;
    }

    @Override
    public void applyTo(Object listener) {
        ((Visitor) listener).removeItem((ItemInfo) target);
    }
}
