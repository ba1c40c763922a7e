package app.ui;

/**
 * A screen that builds its content once it has been created.
 */
public interface ContentHost {
    void showContent();
}
