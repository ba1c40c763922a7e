package app.ui;

import java.util.HashMap;

/** Applies a remote configuration. */
public interface ConfigHandler {

    void applyRemoteConfig(HashMap config);
}
