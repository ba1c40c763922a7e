package app.ui;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers from the current thread's generator.
 */
public class RandomSource {
    public static final RandomSource instance = new RandomSource();

    public Random random() {
        return ThreadLocalRandom.current();
    }

    /** A number from 0 to bound - 1. */
    public int nextInt(int bound) {
        return random().nextInt(bound);
    }
}
