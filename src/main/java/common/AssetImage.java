package common;

/**
 * An image asset to show in a view: its path under the assets and its kind.
 */
public final class AssetImage {
    public final String path;
    public final int kind;

    public AssetImage(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }
}
