package app.ui;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.Gi;
import app.ui.dn;
import app.ui.tY;
import app.ui.tx;

/**
 * Header parsing: the first signature packet builds the format, the second adds metadata once, and
 * any other packet ends header reading.
 */
public final class OpusReader extends TrackParser {
    public static final byte[] HEAD_PACKET = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] TAGS_PACKET = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean tagsParsed;

    // Compares the next eight bytes with the signature and restores the read position.
    public static boolean matchesHeader(ByteReader reader, byte[] bArr) {
        // Fewer than eight bytes can never match, so nothing is read.
        if (reader.bytesLeft() < 8) {
            return false;
        }
        int i = reader.position;
        byte[] bArr2 = new byte[8];
        reader.readBytes(bArr2, 0, 8);
        reader.setPosition(i);
        return Arrays.equals(bArr2, bArr);
    }

    @Override
    public final void onSeek(boolean z) {
        super.onSeek(z);
        // Only a seek with z true clears tagsParsed, so tags can be applied again.
        if (z) {
            this.tagsParsed = false;
        }
    }

    @Override
    public final boolean readHeaders(ByteReader reader, long j, ActivityBinding binding) throws tx {
        if (matchesHeader(reader, HEAD_PACKET)) {
            // Copies only up to limit, so bytes beyond the packet stay out of the initialization
            // data.
            byte[] copyOf = Arrays.copyOf(reader.data, reader.limit);
            // Channel count is read unsigned, e.g. byte -1 gives 255.
            int i = copyOf[9] & 255;
            ArrayList buildHeaders = tY.か(copyOf);
            // An existing format is kept. A repeated header packet then falls through and returns
            // true.
            if (((Gi) binding.format) == null) {
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.setSampleMimeType("audio/opus");
                formatBuilder.channels = i;
                // Sample rate is fixed at 48000 whatever the packet says.
                formatBuilder.sampleRate = 48000;
                formatBuilder.initializationData = buildHeaders;
                binding.format = new Gi(formatBuilder);
                return true;
            }
        } else if (!matchesHeader(reader, TAGS_PACKET)) {
            dn.悲((Gi) binding.format);
            return false;
        } else {
            dn.悲((Gi) binding.format);
            // Tags are applied at most once between seeks.
            if (this.tagsParsed) {
                return true;
            }
            this.tagsParsed = true;
            // Skips the eight-byte signature before the comment strings are read.
            reader.skipBytes(8);
            CommentParser parseComments = JobFactory.parseComments(StringUtil.joinLines((String[]) JobFactory.readStrings(reader, false, false).values));
            if (parseComments != null) {
                Gi format = (Gi) binding.format;
                format.getClass();
                FormatBuilder formatBuilder2 = new FormatBuilder(format);
                formatBuilder2.metadata = parseComments.merge(((Gi) binding.format).ぱ);
                binding.format = new Gi(formatBuilder2);
            }
        }
        return true;
    }

    @Override
    public final long readSampleDurationUs(ByteReader reader) {
        byte[] bArr = reader.data;
        long duration = tY.ゃ(bArr[0], bArr.length > 1 ? bArr[1] : (byte) 0);
        return this.sampleRate * duration / 1000000L;
    }
}
