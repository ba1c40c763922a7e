package app.ui;

/** The keys that {@link PairProvider} wraps its values under. */
public final class Keys {
    public static final Key firstKey = new Key("firstKey");
    public static final Key secondKey = new Key("secondKey");
}
