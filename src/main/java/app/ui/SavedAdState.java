/*
 * An immutable snapshot of the saved ad fields, all set once in the constructor: stage, position,
 * show count and last connection.
 */
package app.ui;

/**
 * The ad state read back from preferences.
 */
public final class SavedAdState {
    public final AdStage stage;
    public final int position;
    public final long showCount;
    public final long lastConnection;

    public SavedAdState(AdStage stage, int position, long showCount, long lastConnection) {
        this.stage = stage;
        this.position = position;
        this.showCount = showCount;
        this.lastConnection = lastConnection;
    }
}
