/*
 * Makes a cipher by name, throwing the standard exceptions for an unknown algorithm or padding.
 */
package app.ui;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/** Creates ciphers. */
public interface Sender {
    Object createCipher(String name) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
