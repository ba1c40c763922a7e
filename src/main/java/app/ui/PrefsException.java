/*
 * ErrorBase subclass, not an AppException; InstallTimeRecorder throws it on mistyped preferences.
 */
package app.ui;

public final class PrefsException extends ErrorBase {

    public PrefsException() { super(); }

    public PrefsException(final String message) { super(message); }
}
