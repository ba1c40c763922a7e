package app.ui;

import android.content.Context;

/** Provides the application's Context. */
public interface AppContextModule extends ValueSource {

    Context provideContext();
}
