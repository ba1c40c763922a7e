/*
 * Checked exception for module loading, built from a message and, optionally, a cause.
 */
package app.ui;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(String message) {
        super(message);
    }

    public ModuleLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
