package app.ui;

/**
 * The app's build facts: its package, its name, its registered assets and its music.
 */
public final class Registry {
    public static final String packageName = "com.norrilix.gamepack";
    public static final String name = "Kids Game Pack";
    public static final String musicAsset = "sound/music.ogg";
    public static final KeyValue[] entries = {new KeyValue(musicAsset)};
}
