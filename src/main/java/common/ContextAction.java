package common;

import android.content.Context;

import app.ui.AppContainer;
import app.ui.Callback3;
import app.ui.GameState;
import app.ui.ImageBitmapLoader;
import app.ui.ImageLoader2;
import app.ui.PuzzleSession;

/**
 * Lambdas chosen by kind: the app's module of the container (1) and the factories it declares.
 */
public final class ContextAction implements Callback3 {
    public final Object target;
    public final int kind;

    public ContextAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2: return new ImageLoader2((Context) target);
            case 3: return new ImageBitmapLoader();
            case 5: return new PuzzleSession();
            case 6: return GameState.DEFAULT;
            case 8: return new AppContainer((Context) target);
            default:
                AppModule module = new AppModule();
                module.definitions.put(ImageLoader2.class, new ContextAction(target, 2));
                module.definitions.put(ImageBitmapLoader.class, new ContextAction(target, 3));
                module.definitions.put(PuzzleSession.class, new ContextAction(target, 5));
                module.definitions.put(GameState.class, new ContextAction(target, 6));
                module.definitions.put(AppContainer.class, new ContextAction(target, 8));
                return module;
        }
    }
}
