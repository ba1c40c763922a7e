package common;

import app.ui.GridSize;
import app.ui.SharedPrefsReader;

/**
 * The puzzle grid the child chose, kept in the preferences: n gives an n x n grid.
 */
public final class DimensionSettings {
    public static final String KEY = "pz_grid";
    public final SharedPrefsReader prefs;

    public DimensionSettings(SharedPrefsReader prefs) {
        this.prefs = prefs;
    }

    public GridSize getSelectedGrid() {
        int size = prefs.getIntPref(KEY, PuzzleConfig.DEFAULT_GRID.width);
        return new GridSize(size, size);
    }

    public void select(int size) {
        prefs.preferences.edit().putInt(KEY, size).apply();
    }
}
