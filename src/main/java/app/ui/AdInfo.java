package app.ui;

/**
 * The ad extras a game was started with: the round position at which an interstitial is due, how
 * many may be shown, and how long the saved ad state lasts (milliseconds).
 */
public final class AdInfo {
    public final int threshold;
    public final long count;
    public final long expireTime;
    /** The ads SDK's version name, in two parts. */
    public String namePart;
    public String suffix;

    public AdInfo(int threshold, long count, long expireTime) {
        this.threshold = threshold;
        this.count = count;
        this.expireTime = expireTime;
    }
}
