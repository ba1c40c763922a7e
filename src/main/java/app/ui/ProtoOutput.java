/*
 * Abstract writer of protobuf fields: each put method takes a field number and one value, and
 * subclasses decide the bytes written.
 */
package app.ui;

/** Writes protobuf fields. */
public abstract class ProtoOutput {
    public TaggedDispatcher dispatcher;

    /**
     * In protobuf a key is (fieldNumber << 3) | wireType; for example field 2 with wire type 0
     * gives 16.
     */
    public abstract void putTag(int fieldNumber, int wireType);

    public abstract void putInt32(int fieldNumber, int value);

    public abstract void putVarint32(int fieldNumber, int value);

    public abstract void putVarint64(int fieldNumber, long value);

    public abstract void putFixed32(int fieldNumber, int value);

    public abstract void putFixed64(int fieldNumber, long value);

    public abstract void putBool(int fieldNumber, boolean value);

    public abstract void putBytes(int fieldNumber, ByteData value);

    public abstract void putMessage(int fieldNumber, ProtoMessage message, FieldWriter writer);
}
