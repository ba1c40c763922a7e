/*
 * Stamps a first-launch time once per preference store: the constructor reads the long under
 * install_time from data.preferences, treating 0 as unset, and if unset writes Clock.now() and
 * sets installed to true. All work happens at construction, so a later instance over the same
 * store finds the stored time and leaves installed false.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores the first-launch time under {@code install_time} if no value is stored yet;
 * {@link #installed} becomes true when this instance wrote it.
 */
public final class InstallTimeRecorder {

    /**
     * Starts FALSE and is set TRUE only after this constructor's write branch finishes without
     * throwing.
     */
    public final AtomicReference<Boolean> installed;

    public InstallTimeRecorder(final SharedPrefsReader data, final Clock clock) {
        final Number defaultValue = 0L;
        final String installTimeKey = new Key("install_time").name;
        installed = new AtomicReference<>(Boolean.FALSE);
        final SharedPreferences preferences = data.preferences;
        final long defaultLong = defaultValue.longValue();
        final long persisted;
        try {
            // getLong throws ClassCastException when the key holds another type; that becomes a
            // PrefsException whose message prefixes the key, as in [install_time] ---> followed by
            // the original message.
            persisted = preferences.getLong(installTimeKey, defaultLong);
        } catch (ClassCastException e) {
            throw new PrefsException("[" + installTimeKey + "] ---> " + e.getMessage());
        }
        PrefValue.of(persisted);
        // Stamp iff unset — exactly once.
        if (0L == persisted) {
            final long now = Clock.now();
            // Write the value with the editor method matching its type.
            final ClassRef type = Types.of(Long.class);
            // The branch is chosen by comparing Types.of(Long.class) with each supported type; one
            // outside boolean, int, float, double, long and String throws UnsupportedException
            // before anything is written.
            if (type.equals(Types.of(boolean.class))) {
                final boolean value = (Boolean) (Object) Long.valueOf(now);
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(installTimeKey, value);
                editor.apply();
            } else if (type.equals(Types.of(int.class))) {
                final int value = (Integer) (Object) Long.valueOf(now);
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(installTimeKey, value);
                editor.apply();
            } else if (type.equals(Types.of(float.class))) {
                final float value = (Float) (Object) Long.valueOf(now);
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putFloat(installTimeKey, value);
                editor.apply();
            } else if (type.equals(Types.of(double.class))) {
                final float value = (float) ((Double) (Object) Long.valueOf(now)).doubleValue();
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putFloat(installTimeKey, value);
                editor.apply();
            } else if (type.equals(Types.of(long.class))) {
                final long value = Long.valueOf(now);
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putLong(installTimeKey, value);
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously, without reporting failure.
                editor.apply();
            } else {
                if (!type.equals(Types.of(String.class))) {
                    throw new UnsupportedException(
                            "An operation is not implemented: " + ("[" + Types.of(Long.class) + "]"));
                }
                final String value = (String) (Object) Long.valueOf(now);
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putString(installTimeKey, value);
                editor.apply();
            }
            installed.set(Boolean.TRUE);
        }
    }
}
