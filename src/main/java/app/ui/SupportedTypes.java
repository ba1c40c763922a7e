/*
 * Copies TypeRegistry.DEFAULT.getTypes() into a static HashSet once, when the class initialises.
 */
package app.ui;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedTypes {

    public static final HashSet supportedTypes;

    static {
        supportedTypes = new HashSet<>(Arrays.asList(TypeRegistry.DEFAULT.getTypes()));
    }
}
