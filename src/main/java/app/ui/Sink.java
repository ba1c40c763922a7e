package app.ui;

/** Takes what a holder produces. */
public final class Sink {
    public Sink(Holder holder) {
    }
}
