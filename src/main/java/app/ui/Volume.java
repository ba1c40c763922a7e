package app.ui;

/**
 * Left and right volume of a player, 0 to 1.
 */
public final class Volume {
    public final float left;
    public final float right;

    public Volume(float left, float right) {
        this.left = left;
        this.right = right;
    }
}
