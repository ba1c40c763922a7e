package app.ui;

import java.util.HashSet;

/**
 * The names under which sound players are kept in the AppContainer.
 */
public final class PlayerTags {
    public static final HashSet<String> names = new HashSet<>();

    public static void register(String name) {
        names.add(name);
    }
}
