/*
 * Protobuf-style message with six numbered fields, whose generic behaviour comes from
 * dynamicMethod. Given a request code, it returns the default instance, a new instance, a
 * MessageWrapper around the default, the shared parser or a RawMessageInfo. A static block
 * registers the default instance when the class loads.
 */
package app.ui;

public final class ProtoMessage extends ProtoBase {
    public static final int TIMEOUT_MS_FIELD_NUMBER = 1;
    public static final int SCHEMA_FIELD_NUMBER = 2;
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int RETRIES_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * The field is volatile so that a parser assigned inside the lock is visible to threads that
     * read it without taking the lock.
     */
    private static volatile MessageParser parser;
    private int flags;
    private ConfigMessage2 schema;
    private int count;
    private long timestamp;
    private int retries;
    /**
     * The timeout starts at 1000 rather than 0 in every new instance, the default instance
     * included.
     */
    private int timeoutMs = 1000;
    private int status;

    public ProtoMessage() {
    }

    static {
        registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase arg) {
        // The raw argument is first mapped through ModeUtil.getMethodToInvoke, and unmapped
        // results throw UnsupportedOperationException. Case 0 returns the byte 1, and case 1
        // returns null.
        switch (ModeUtil.getMethodToInvoke(methodToInvoke)) {
            default:
                throw new UnsupportedOperationException();
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                MessageParser p = parser;
                if (p == null) {
                    synchronized (ProtoMessage.class) {
                        p = parser;
                        if (p == null) {
                            p = new DefaultParser();
                            parser = p;
                        }
                    }
                }
                return p;
            case 2:
                Object[] objects = {"", "", FieldConstants.FIELDS, "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
    }
}
