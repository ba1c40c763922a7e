package app.ui;

public final class ConfigMessage extends GeneratedMessage {
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    private int flags;
    private int size;

   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ConfigMessage();
         case 4:
            return new Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }
}
