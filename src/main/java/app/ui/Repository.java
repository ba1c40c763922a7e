package app.ui;

/** A repository that a factory wraps. */
public interface Repository {
}
