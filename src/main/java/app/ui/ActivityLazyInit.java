/*
 * Resolves a screen's lazy dependency from the started container, choosing the type by kind. The
 * activity passed in is not kept.
 */
package app.ui;

import android.app.Activity;

/**
 * A screen's lazy dependency, by kind, taken from the started container.
 */
public final class ActivityLazyInit implements Callback3 {
    public final int kind;

    public ActivityLazyInit(Activity activity, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The container is read on each call, so it must already be started before invoke runs.
        ToolbarButtons container = AppContextHolder.current;
        switch (kind) {
            case 14: return container.get(GameState.class);
            case 15: return container.get(ImageLoader2.class);
            case 16: return container.get(PuzzleSession.class);
            case 17: return container.get(ImageBitmapLoader.class);
            case 18: return container.get(ConsentManagerFactory.class);
            case 20: return container.get(Clock.class);
            // Any kind not listed, such as 19 or 0, yields the AppContainer.
            default: return container.get(AppContainer.class);
        }
    }
}
