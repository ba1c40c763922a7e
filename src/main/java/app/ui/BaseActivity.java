package app.ui;

import android.app.Activity;
import android.preference.PreferenceManager;

/**
 * Base of every screen: the busy flags, the preferences reader, the sound player, the set-up hook
 * and the lazies that the screens resolve from the container.
 */
public abstract class BaseActivity extends Activity {
    /** Busy flag (kind 9): FALSE while idle, TRUE while a load or animation runs. */
    public final WebViewWrapper busyFlag = new WebViewWrapper(9);

    /** A second busy flag of the same kind, beside busyFlag. */
    public final WebViewWrapper flags = new WebViewWrapper(9);

    public final LazyValue clockHolder = BaseWrapper.lazy(new ActivityLazyInit(this, 20));

    public final LazyValue containerLazy = BaseWrapper.lazy(new ActivityLazyInit(this, 21));

    public AssetSoundPlayer soundPlayer;

    public final SharedPrefsReader getSharedPrefs() {
        return new SharedPrefsReader(PreferenceManager.getDefaultSharedPreferences(this));
    }

    public final AssetSoundPlayer getSoundPlayer() {
        if (soundPlayer == null) soundPlayer = new AssetSoundPlayer(getAssets(), new Volume(1f, 1f));
        return soundPlayer;
    }

    /** Builds the screen's main layout; screens that have one override it. */
    public void setupViews() {
    }

    public final String stringOf(int id) {
        return getString(id);
    }
}
