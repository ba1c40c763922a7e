package app.ui;

/** Handles the back gesture. */
public abstract class BackHandler {

    public abstract void handleBack();
}
