package app.ui;

import java.util.Arrays;

public final class NalBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] data;
    public boolean isAppending;
    public int offset;
    public int writeIndex;

    /**
     * Copies bArr[i, i2), with i2 exclusive, and only while appending. Example: length 12,
     * writeIndex 10 and 6 new bytes need 16, so data grows to 32.
     */
    public final void append(byte[] bArr, int i, int i2) {
        if (this.isAppending) {
            int i3 = i2 - i;
            byte[] bArr2 = this.data;
            int length = bArr2.length;
            int i4 = this.writeIndex + i3;
            // Grow to twice the needed size to leave room for later appends.
            if (length < i4) {
                this.data = Arrays.copyOf(bArr2, i4 + i4);
            }
            System.arraycopy(bArr, i, this.data, this.writeIndex, i3);
            this.writeIndex += i3;
        }
    }
}
