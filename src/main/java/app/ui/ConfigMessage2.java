/*
 * Message type whose generic operations are dispatched through dynamicMethod, handing out a shared
 * default instance, fresh instances, message info and a lazily built parser.
 */
package app.ui;

public final class ConfigMessage2 extends ProtoBase {

  public static final int VERSION = 1;
  private static volatile MessageParser PARSER;
  /**
   * This initializer runs before the static block below, so registration never sees null; placing
   * the declaration after that block would register null.
   */
  private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();

  static {
    ProtoBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  private int count;
  private int flags;


  @Override
  public final Object dynamicMethod(int method, ProtoBase arg) {
    int methodToInvoke = ModeUtil.getMethodToInvoke(method);

    MessageParser parser;
    switch (methodToInvoke) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldConstants.FIELDS});
      case 3:
        return new ConfigMessage2();
      case 4:
        return new MessageWrapper(ConfigMessage2.DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Reads the volatile PARSER once, then rechecks under the class lock, so concurrent first
        // calls still create only one parser.
        parser = ConfigMessage2.PARSER;
        if (parser == null) {
          synchronized (ConfigMessage2.class) {
            parser = ConfigMessage2.PARSER;
            if (parser == null) {
              parser = new DefaultParser();
              ConfigMessage2.PARSER = parser;
            }
          }
        }

        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
