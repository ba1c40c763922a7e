package app.ui;

/** Reads the value of a remote flag. */
public interface FlagReader {

    Object read(ConfigKey key);
}
