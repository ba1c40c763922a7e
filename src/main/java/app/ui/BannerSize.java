package app.ui;

/** The size of a banner ad. */
public interface BannerSize {
}
