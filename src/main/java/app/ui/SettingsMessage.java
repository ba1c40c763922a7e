/*
 * Message class whose dynamicMethod switches on the code returned by ModeUtil.getMethodToInvoke.
 * Depending on that code it returns the byte 1, null, a RawMessageInfo built from the default
 * instance, a new instance, a builder, the shared default instance, or a lazily created parser.
 */
package app.ui;

public final class SettingsMessage extends ProtoBase {
    // Field names are resolved at runtime from the message schema.
    private int zzc;
    private int zzd;
    private NestedMessage zze;
    private NestedMessage zzf;

    @Override
    public final Object dynamicMethod(int method, ProtoBase classInfo) {
        // Any code outside 0 to 6 falls through to the UnsupportedOperationException after the
        // switch.
        switch (ModeUtil.getMethodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        FieldVerifier.INSTANCE,
                        "",
                        "",
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: PARSER is read once without the lock, then read again
                // inside the class lock, so concurrent first calls create only one DefaultParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        // The default instance is registered with ProtoBase during class initialization, so cases
        // 2, 4 and 5 all work with this same object.
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    /**
     * Declared volatile so that threads taking the unlocked fast path see a parser that was
     * published inside the synchronized block.
     */
    private static volatile MessageParser PARSER;
}
