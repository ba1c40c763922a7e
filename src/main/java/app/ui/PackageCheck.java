package app.ui;

import android.util.Log;

/**
 * The package whose signature has been checked, and the form of a package name.
 */
public final class PackageCheck {
    public static final RegexPattern pattern = new RegexPattern("^[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)+$");

    public static void record(String packageName) {
        Log.d("PackageCheck", "signature checked: " + packageName);
    }
}
