package app.ui;

/**
 * LOW, NORMAL and HIGH hold no data of their own and differ only by identity.
 */
public final class Tier extends AppHolder {
    public static final Tier LOW  = new Tier();
    public static final Tier NORMAL = new Tier();
    public static final Tier HIGH = new Tier();
}
