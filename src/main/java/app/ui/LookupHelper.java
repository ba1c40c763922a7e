package app.ui;

import common.AppModule;

/**
 * Static helpers: module declarations and sound playback.
 */
public final class LookupHelper {
    public static Provider nameProvider;

    /**
     * The string with this id in an encoded table. The tables and their key are the owner's and are
     * not in this tree, so nothing is decoded: every id yields null, and no comparison with it holds.
     */
    public static String decode(long id, String[] table) {
        return null;
    }

    /** Builds a module; body returns the AppModule it declares. */
    public static AppModule module(Callback3 body) {
        return (AppModule) body.invoke();
    }

    /** The colour resource's value. */
    public static int getColor(android.content.Context context, int resId) {
        return context.getResources().getColor(resId);
    }

    /** Plays a sound asset once; a sound that cannot be opened stays silent. */
    public static void playSound(AssetSoundPlayer player, String assetPath) {
        try {
            player.prepareFromAsset(player.assets.openFd(assetPath), false);
        } catch (java.io.IOException e) {
            // no sound
        }
    }
}
