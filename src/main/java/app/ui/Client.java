package app.ui;

/** Asks for the app set id. */
public interface Client {
    Result getAppSetId();
}
