package app.ui;

/** A batch of log requests. */
public interface LogBatch {
}
