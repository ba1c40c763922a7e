package app.ui;

/** The ad loader that an ads client builds. */
public interface AdLoaderService {
}
