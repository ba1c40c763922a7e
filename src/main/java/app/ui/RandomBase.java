package app.ui;

import java.util.Random;

/** A source of random numbers. */
public abstract class RandomBase {
    public abstract long nextLong(long from, long until);

    public abstract int nextInt(int from, int until);

    public abstract Random random();
}
