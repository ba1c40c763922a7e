package app.ui;

/** A byte buffer that is read in order. */
public final class ParsableByteBuffer {
    public ParsableByteBuffer(int size) {
    }
}
