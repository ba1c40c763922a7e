/*
 * An exception with a no-argument constructor that passes fixed arguments to BaseException.
 */
package kotlinx.coroutines.internal;

import common.BaseException;

public final class MainDispatchException extends BaseException {

    public MainDispatchException() {
        super(null, null, true, false);
    }
}
