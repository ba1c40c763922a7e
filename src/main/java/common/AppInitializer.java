package common;

import app.ui.Callback3;

/**
 * The app's lazies, by kind. Nothing reads their values yet, so they yield none.
 */
public final class AppInitializer implements Callback3 {
    public AppInitializer(Object app, int kind) {
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
