/*
 * Follows the protobuf-lite generated-message pattern, with a single default instance registered
 * when the class loads.
 */
package app.ui;

public final class ConfigMessage extends ProtoBase {
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    private int flags;
    private int size;

   @Override
   public final Object dynamicMethod(int method, ProtoBase arg) {
      // The code is shifted by one: 1 yields byte 1, 3 message info, 4 a new instance, 5 a
      // wrapper, 6 the default; others null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         case 3:
            return new ConfigMessage();
         case 4:
            return new MessageWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      ProtoBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }
}
