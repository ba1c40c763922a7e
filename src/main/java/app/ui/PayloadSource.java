package app.ui;

/** Where a payload comes from. */
public interface PayloadSource {
}
