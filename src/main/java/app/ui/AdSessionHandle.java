package app.ui;

/** The handle of an ad measurement session. */
public interface AdSessionHandle {
}
