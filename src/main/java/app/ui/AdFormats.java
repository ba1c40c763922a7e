package app.ui;

/** The ad format that failures are logged under. */
public final class AdFormats {

    public static AdFormat instance;
}
