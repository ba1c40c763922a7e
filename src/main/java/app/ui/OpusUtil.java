package app.ui;

import java.util.ArrayList;

/** Opus helpers. */
public final class OpusUtil {

    /** The codec initialization data: the identification header. */
    public static ArrayList buildInitializationData(byte[] header) {
        ArrayList data = new ArrayList();
        data.add(header);
        return data;
    }

    /** The duration in microseconds of an Opus packet, from its TOC byte and frame-count byte. */
    public static long getPacketDurationUs(byte packetByte0, byte packetByte1) {
        int toc = packetByte0 & 0xFF;
        int frames = (toc & 3) == 0 ? 1 : (toc & 3) < 3 ? 2 : packetByte1 & 0x3F;
        int config = toc >> 3;
        int size = config & 3;
        long frameUs = config >= 16 ? 2500 << size : config >= 12 ? 10000 << (size & 1) : size == 3 ? 60000 : 10000 << size;
        return frames * frameUs;
    }
}
