package app.ui;

import android.net.Uri;

/**
 * A fetched font: its status (0 is OK) and where it is.
 */
public final class FontResult {
    public int statusCode;
    public Uri path;
}
