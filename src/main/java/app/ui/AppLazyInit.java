package app.ui;

/**
 * The application's lazies. Nothing reads their values, so they yield none.
 */
public final class AppLazyInit implements Callback3 {
    public AppLazyInit(BaseApplication app, int kind) {
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
