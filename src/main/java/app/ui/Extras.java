package app.ui;

/** Extras that come with an {@link IntentAction}. */
public interface Extras {
}
