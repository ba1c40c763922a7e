package app.ui;

import java.util.Map;

import org.json.JSONObject;

/** Scale values and bounds. */
public final class ScaleConstants {
    public static final double DEFAULT_SCALE = 1.0;

    /** The bounds as JSON: x, y, width and height. */
    public static JSONObject bounds(int x, int y, int width, int height) {
        return new JSONObject(Map.of("x", x, "y", y, "width", width, "height", height));
    }
}
