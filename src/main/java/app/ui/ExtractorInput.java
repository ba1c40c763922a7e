package app.ui;

/** Media input that is read in whole blocks. */
public interface ExtractorInput {
    void readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
