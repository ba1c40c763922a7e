package app.ui;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.HashMap;

/**
 * The app's sound players by name, each made on first use over the app's assets.
 */
public final class AppContainer {
    public final AssetManager assets;
    public final HashMap<String, AssetSoundPlayer> players = new HashMap<>();

    public AppContainer(Context context) {
        this.assets = context.getAssets();
    }

    public final synchronized AssetSoundPlayer resolve(String name) {
        if (!players.containsKey(name)) players.put(name, new AssetSoundPlayer(assets, new Volume(1f, 1f)));
        return players.get(name);
    }
}
