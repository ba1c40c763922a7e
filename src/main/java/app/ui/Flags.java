package app.ui;

import java.util.HashMap;

/**
 * Shared flag values.
 */
public final class Flags {
    public static int VALUE;
    public static int FLAG;
    public static int ENABLED;
    public static int CHECK;

    /** The ads SDK's flags: values by {@link ConfigKey}. */
    public static final Flags INSTANCE = new Flags();
    public final HashMap config = new HashMap();
}
