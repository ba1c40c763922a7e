package app.ui;

/** The ads SDK's services: the current set and its error reporter. */
public abstract class AdsServices {
    public static AdsServices current;
    public AdsServices errorReporter;

    public abstract void report(String message, Throwable error);
}
