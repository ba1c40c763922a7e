/*
 * Static atomic flags, initialized and connecting, shared process-wide, plus a zero-valued
 * constant.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BillingFlags {
    public static final int NONE = 0;

    public static final AtomicBoolean initialized = new AtomicBoolean();

    public static final AtomicBoolean connecting = new AtomicBoolean();
}
