package app.ui;

import java.util.Arrays;

public final class NalBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] data;
    public boolean isAppending;
    public int offset;
    public int writeIndex;

    /**
     * Copies buffer[start, limit), with limit exclusive, and only while appending. Example: length
     * 12, writeIndex 10 and 6 new bytes need 16, so data grows to 32.
     */
    public final void append(byte[] buffer, int start, int limit) {
        if (this.isAppending) {
            int readLength = limit - start;
            byte[] oldData = this.data;
            int length = oldData.length;
            int required = this.writeIndex + readLength;
            // Grow to twice the needed size to leave room for later appends.
            if (length < required) {
                this.data = Arrays.copyOf(oldData, required + required);
            }
            System.arraycopy(buffer, start, this.data, this.writeIndex, readLength);
            this.writeIndex += readLength;
        }
    }
}
