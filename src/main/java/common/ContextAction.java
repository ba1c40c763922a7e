/*
 * Each instance holds a target, whose expected type depends on the kind (Context, MyApplication or
 * PuzzleActivity), and a kind that picks what invoke returns. Any kind not listed, such as 1,
 * builds an AppModule. That module maps seven classes, each to a new ContextAction on the same
 * target with the kind that creates it, so an object is built only when its entry is invoked.
 */
package common;

import android.content.Context;
import android.preference.PreferenceManager;

import app.ui.AppContainer;
import app.ui.AppContextHolder;
import app.ui.BillingModule;
import app.ui.ConsentManagerFactory;
import app.ui.MemoryCacheStore;
import app.ui.PremiumGate;
import app.ui.Callback3;
import app.ui.GameState;
import app.ui.ImageBitmapLoader;
import app.ui.ImageLoader2;
import app.ui.PuzzleSession;
import app.ui.SharedPrefsReader;
import ocos.app.MyApplication;
import ocos.app.puzzle.PuzzleActivity;

/**
 * Lambdas chosen by kind: the app's module of the container (1), the factories it declares and
 * the puzzle grid picker's choice (4).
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
            // Kinds 2, 8 and 9 need a Context target and kind 10 a MyApplication; otherwise the
            // cast throws ClassCastException.
            case 2: return new ImageLoader2((Context) target);
            case 3: return new ImageBitmapLoader();
            case 4: {
                // The grid picker's choice: the puzzle takes the stored grid and reloads.
                PuzzleActivity activity = (PuzzleActivity) target;
                // The grid is set before the next question loads, so that question is cut with the
                // newly chosen size.
                activity.setGrid(((DimensionSettings) activity.lazyDimensions.getValue()).getSelectedGrid());
                activity.loadNextQuestion();
                return null;
            }
            case 5: return new PuzzleSession();
            case 6: return GameState.DEFAULT;
            case 8: return new AppContainer((Context) target);
            // Reads PremiumGate from AppContextHolder.current, which therefore must be set before
            // this factory runs.
            case 9: return new ConsentManagerFactory(new SharedPrefsReader(PreferenceManager.getDefaultSharedPreferences((Context) target)),
                    (PremiumGate) AppContextHolder.current.get(PremiumGate.class));
            // Premium is owned while billing's store holds a verified purchase.
            case 10: return new PremiumGate((MemoryCacheStore) ((BillingModule) ((MyApplication) target).lazyRepository.getValue()).cachedFactoryMethod.getValue());
            // Kinds 4 and 1 get no entry in the module; kind 4 is only reached by direct invoke
            // from the grid picker.
            default:
                AppModule module = new AppModule();
                module.definitions.put(ImageLoader2.class, new ContextAction(target, 2));
                module.definitions.put(ImageBitmapLoader.class, new ContextAction(target, 3));
                module.definitions.put(PuzzleSession.class, new ContextAction(target, 5));
                module.definitions.put(GameState.class, new ContextAction(target, 6));
                module.definitions.put(AppContainer.class, new ContextAction(target, 8));
                module.definitions.put(ConsentManagerFactory.class, new ContextAction(target, 9));
                module.definitions.put(PremiumGate.class, new ContextAction(target, 10));
                return module;
        }
    }
}
