package app.ui;

/** The background attributes of a view: background, tint list and tint mode. */
public final class BackgroundStyleable {

    public static final int[] VIEW_BACKGROUND = {
            android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};
}
