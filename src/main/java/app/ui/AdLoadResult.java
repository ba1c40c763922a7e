package app.ui;

/** What an ad load delivers. */
public interface AdLoadResult {
}
