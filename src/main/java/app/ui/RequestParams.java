package app.ui;

/** The parameters of an ads SDK request. */
public final class RequestParams {
}
