package app.ui;

/** A result still to come, that takes listeners. */
public interface PendingFuture extends ListenableFuture {
}
