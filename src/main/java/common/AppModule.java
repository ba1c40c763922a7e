package common;

import java.util.HashMap;

/**
 * A module of the container: the factory of each type it provides, by class.
 */
public final class AppModule {
    public final HashMap definitions = new HashMap();
}
