package app.ui;

/** Holds the reader of remote flags; none is set, since the app reads no remote flags. */
public final class FlagRegistry {

    public static final FlagRegistry instance = new FlagRegistry();

    public FlagReader reader;
}
