package app.ui;

/** Reads the packets of one audio track: its headers, then the duration of each sample. */
public abstract class TrackParser {
    public int sampleRate;

    /** Called on a seek; z is true when the headers are read again. */
    public void onSeek(boolean z) {
    }

    public abstract boolean readHeaders(ByteReader reader, long position, ActivityBinding binding) throws ParserException;

    public abstract long readSampleDurationUs(ByteReader reader);
}
