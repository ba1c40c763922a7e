package app.ui;

/** Writes bits into a byte array. */
public final class BitWriter {

    public BitWriter(byte[] data, int byteOffset, int bitOffset) {
    }
}
