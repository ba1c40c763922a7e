package app.ui;

/**
 * A job that other jobs can be attached to.
 */
public interface ParentJob {
}
