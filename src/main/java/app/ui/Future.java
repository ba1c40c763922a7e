package app.ui;

/** A result still to come, whose state fields are updated atomically. */
public abstract class Future {
}
