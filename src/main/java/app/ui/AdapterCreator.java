package app.ui;

/** Creates the mediation adapters of an ad loader. */
public final class AdapterCreator {
}
