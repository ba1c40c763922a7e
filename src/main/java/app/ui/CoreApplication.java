package app.ui;

import android.app.Application;

/**
 * The Application at the root of the app's own Application classes.
 */
public abstract class CoreApplication extends Application {
}
