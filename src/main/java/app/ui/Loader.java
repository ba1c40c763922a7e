package app.ui;

/** Loads ads for a LoaderMapper. */
public interface Loader {
}
