package app.ui;

/**
 * Random numbers for laying out pieces, angles included.
 */
public final class RandomEngine extends RandomSource {
    /** An angle from from to -from degrees: -30 gives one between -30 and 30. */
    public float nextAngle(int from) {
        return from - 2 * from * random().nextFloat();
    }
}
