/*
 * Pairs a shared preferences reader with one preference key; neither field can be reassigned.
 */
package app.ui;

public final class ResultPair {

    public final SharedPrefsReader prefs;
    public final PrefKey key;

    public ResultPair(SharedPrefsReader prefs, PrefKey key) {
        this.prefs = prefs;
        this.key = key;
    }
}
