package app.ui;

/** One step of a batch, itself a pending result. */
public interface BatchStep extends PendingFuture {
}
