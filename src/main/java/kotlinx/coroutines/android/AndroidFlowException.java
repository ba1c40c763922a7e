/*
 * An exception with a no-argument constructor that passes fixed arguments to BaseException.
 */
package kotlinx.coroutines.android;

import common.BaseException;

public final class AndroidFlowException extends BaseException {

    public AndroidFlowException() {
        super(null, null, true, false);
    }
}
