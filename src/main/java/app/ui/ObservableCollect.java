package app.ui;

/** Collects what its upstream emits. */
public final class ObservableCollect {
    public ObservableCollect(Upstream upstream) {
    }
}
