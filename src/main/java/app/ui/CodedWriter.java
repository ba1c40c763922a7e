/*
 * Declares field writes keyed by field number, plus writes of a bare tag, an untagged int and a
 * raw byte; subclasses decide the encoding.
 */
package app.ui;

/** Writes protobuf fields; wrapper is the writer adapter that wraps it. */
public abstract class CodedWriter {
    public WebViewWrapper wrapper;

    public abstract void putFixed64(int fieldNumber, long value);

    public abstract void putUInt64(int fieldNumber, long value);

    public abstract void putUInt32(int fieldNumber, int value);

    public abstract void putInt32(int fieldNumber, int value);

    public abstract void putFixed32(int fieldNumber, int value);

    /**
     * Unlike the other puts, the value comes before the field number.
     */
    public abstract void putString(String value, int fieldNumber);

    public abstract void putBytes(int fieldNumber, IndexedCollection value);

    public abstract void putUInt32NoTag(int value);

    public abstract void putRawByte(byte value);

    public abstract void putTag(int fieldNumber, int wireType);
}
