package app.ui;

import java.util.Map;

import org.json.JSONObject;

/** Scale values and bounds. */
public final class ScaleConstants {
    public static final double DEFAULT_SCALE = 1.0;
    public static int BASE;

    /** A scale must be above 0. */
    public static void checkValue(double scale) {
        if (!(scale > 0)) throw new IllegalArgumentException("scale " + scale);
    }

    /** The bounds as JSON: x, y, width and height. */
    public static JSONObject bounds(int x, int y, int width, int height) {
        return new JSONObject(Map.of("x", x, "y", y, "width", width, "height", height));
    }
}
