package app.ui;

/**
 * The digest of the signing certificate that the signature check compares: 32 bytes, 64 hex digits.
 */
public final class HashConfig {
    public static final String algorithm = "SHA-256";
}
