/*
 * Two shared random sources: the thread-local default, and the engine that adds angles.
 */
package app.ui;

/**
 * The boards' random sources.
 */
public final class RandomFactory {
    public static final RandomSource DEFAULT = RandomSource.instance;
    public static final RandomEngine ENGINE = new RandomEngine();
}
