/*
 * A cursor over a byte array: each read starts at position and moves it forward by what it
 * consumed, so reads must follow the data's order, and limit marks where readable bytes end.
 */
package app.ui;

/** Reads bytes from {@link #data}, from {@link #position} up to {@link #limit}. */
public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() {
    }

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int readUnsignedByte() {
        // Masking with 0xFF maps a stored byte of -1 to 255, giving values from 0 to 255.
        return data[position++] & 0xFF;
    }

    public String readString(int length, java.nio.charset.Charset charset) {
        String s = new String(data, position, length, charset);
        // Advances by the byte count, not the string's char length, which differs for multi-byte
        // encodings.
        position += length;
        return s;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }
}
