package app.ui;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/** Gets a crypto engine by name from a security provider, or the default one for null. */
public interface CryptoEngineFactory {
    Object getInstance(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
