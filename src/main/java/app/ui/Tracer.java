/*
 * Opens and closes platform trace sections; each end must pair with a begin made on the same
 * thread.
 */
package app.ui;

import android.os.Trace;

/**
 * Trace sections.
 */
public final class Tracer {
    public static void begin(String name) {
        Trace.beginSection(name);
    }

    public static void end() {
        Trace.endSection();
    }
}
