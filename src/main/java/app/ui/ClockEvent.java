/*
 * Message type with a timestamp, label and payload whose generic operations run through
 * dynamicMethod, chosen by the code ModeUtil maps each request to. The shared default instance is
 * created and registered in the static initializer, before any caller can ask for it.
 */
package app.ui;

public final class ClockEvent extends ProtoBase {
  private static final ClockEvent DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    ClockEvent msg = new ClockEvent();
    DEFAULT_INSTANCE = msg;
    ProtoBase.registerDefaultInstance(ClockEvent.class, msg);
  }

  private int bitField;
  private long timestamp;
  private String label = "";
  private ByteString payload;

  public ClockEvent() {
    this.payload = ByteString.EMPTY;
  }

  public static ClockEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  public final long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public final Object dynamicMethod(int method, ProtoBase arg) {
    int methodToInvoke = ModeUtil.getMethodToInvoke(method);
    switch (methodToInvoke) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
        return new ClockEvent();
      case 4:
        return new MessageWrapper(ClockEvent.DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile and rechecked under the class lock, so concurrent first calls create
        // only one parser and threads skipping the lock see it fully built.
        MessageParser parser = ClockEvent.PARSER;
        if (parser == null) {
          synchronized (ClockEvent.class) {
            parser = ClockEvent.PARSER;
            if (parser == null) {
              parser = new DefaultParser();
              ClockEvent.PARSER = parser;
            }
          }
        }

        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Presence comes only from bit 0 of bitField, independently of the stored timestamp value.
   */
  public final boolean hasTimestamp() {
    return (this.bitField & 1) != 0;
  }
}
