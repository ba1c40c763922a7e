package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Whether the home screen found the app signed with the expected certificate.
 */
public final class SignatureState {
    public static final AtomicReference<Boolean> verified = new AtomicReference<>(Boolean.FALSE);
}
