package app.ui;

/**
 * A screen that launches work in its own scope.
 */
public interface ScreenInterface {
    ActivityScope getCoroutineContext();
}
