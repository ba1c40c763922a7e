package app.ui;

/** A list of strings some of which may still be undecoded bytes. */
public interface RawStringList {
    Object getRaw(int index);
}
