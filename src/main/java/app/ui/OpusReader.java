/*
 * Reads Opus header packets. A HEAD_PACKET match builds an audio/opus format at 48000 Hz, taking
 * the channel count from byte 9 and initialization data from OpusUtil. A TAGS_PACKET match merges
 * parsed comments into the format's metadata once, until a seek that rereads headers. Any other
 * packet ends header reading. Sample durations come from the packet's first two bytes and are
 * scaled by sampleRate.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.TrackFormat;
import app.ui.StateChecks;
import app.ui.OpusUtil;
import app.ui.ParserException;

public final class OpusReader extends TrackParser {
    public static final byte[] HEAD_PACKET = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] TAGS_PACKET = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean tagsParsed;

    // Compares the next eight bytes with the signature and restores the read position.
    public static boolean matchesHeader(ByteReader reader, byte[] signature) {
        // Fewer than eight remaining bytes cannot hold a signature, so the method returns false
        // without reading.
        if (reader.bytesLeft() < 8) {
            return false;
        }
        int position = reader.position;
        byte[] bytes = new byte[8];
        reader.readBytes(bytes, 0, 8);
        // Restoring the position lets readHeaders test both signatures at the same spot and parse
        // the whole packet afterwards.
        reader.setPosition(position);
        return Arrays.equals(bytes, signature);
    }

    @Override
    public final void onSeek(boolean rereadHeaders) {
        super.onSeek(rereadHeaders);
        // Only a seek with rereadHeaders true clears tagsParsed, so tags can be applied again.
        if (rereadHeaders) {
            this.tagsParsed = false;
        }
    }

    @Override
    public final boolean readHeaders(ByteReader reader, long position, ActivityBinding binding) throws ParserException {
        if (matchesHeader(reader, HEAD_PACKET)) {
            // Only bytes up to limit are copied, and masking with 255 keeps a channel byte above
            // 127 positive.
            byte[] headerData = Arrays.copyOf(reader.data, reader.limit);
            int channelCount = headerData[9] & 255;
            ArrayList initializationData = OpusUtil.buildInitializationData(headerData);
            // When a format already exists, a repeated head packet changes nothing and falls
            // through to return true.
            if (((TrackFormat) binding.format) == null) {
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.setSampleMimeType("audio/opus");
                formatBuilder.channels = channelCount;
                formatBuilder.sampleRate = 48000;
                formatBuilder.initializationData = initializationData;
                binding.format = new TrackFormat(formatBuilder);
                return true;
            }
        } else if (!matchesHeader(reader, TAGS_PACKET)) {
            // A packet that matches neither signature ends header reading, and it fails the state
            // check if no head packet has set a format yet.
            StateChecks.checkStateNotNull((TrackFormat) binding.format);
            return false;
        } else {
            StateChecks.checkStateNotNull((TrackFormat) binding.format);
            // After the first tags packet, later ones return true without being parsed.
            if (this.tagsParsed) {
                return true;
            }
            this.tagsParsed = true;
            // The eight signature bytes are skipped before the comment strings are read.
            reader.skipBytes(8);
            CommentParser comments = JobFactory.parseComments(StringUtil.joinLines(JobFactory.readStrings(reader, false, false).values));
            // When no comments are parsed, the format is left as it was.
            if (comments != null) {
                TrackFormat format = (TrackFormat) binding.format;
                format.getClass();
                FormatBuilder formatBuilder = new FormatBuilder(format);
                formatBuilder.metadata = comments.merge(((TrackFormat) binding.format).metadata);
                binding.format = new TrackFormat(formatBuilder);
            }
        }
        return true;
    }

    @Override
    public final long readSampleDurationUs(ByteReader reader) {
        byte[] data = reader.data;
        // A one-byte packet passes 0 as its second byte.
        long duration = OpusUtil.getPacketDurationUs(data[0], data.length > 1 ? data[1] : (byte) 0);
        // The microsecond duration is converted to a sample count. For example, 20000 µs at 48000
        // Hz gives 48000 * 20000 / 1000000 = 960.
        return this.sampleRate * duration / 1000000L;
    }
}
