package app.ui;

/** Gets the app set id through its client. */
public final class AppSetIdProvider {
    public Object client;
}
