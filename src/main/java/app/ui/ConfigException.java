/*
 * Final AppException subclass adding no state; forwards message and optional cause.
 */
package app.ui;

public final class ConfigException extends AppException {

    public ConfigException(final String message) { super(message); }

    public ConfigException(final String message, final Throwable cause) { super(message, cause); }
}
