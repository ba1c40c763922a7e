package common;

import app.ui.AdSize;
import app.ui.DatabaseConfig;
import app.ui.GridSize;
import app.ui.PrefKey;

/**
 * Kids Puzzle's database, grid, placement and preference keys.
 */
public final class PuzzleConfig {
    public static final GridSize DEFAULT_GRID = new GridSize(3, 3);
    public static final DatabaseConfig LAYOUT_TYPE = new DatabaseConfig("kidspuzzle.db", "kidspuzzle/data.json");
    public static final PrefKey SOUND_KEY = new PrefKey("sound", true);
    public static final AdSize AD_SIZE = new AdSize();
    /** The saved ad state of the placement (a JSON string). */
    public static final PrefKey PREF_KEY = new PrefKey("pz_ad_state", null);
    public static final String PLACEMENT = "kidspuzzle";
}
