package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the lite protocol-buffer messages that extend it, with the registry of their default instances. */
public abstract class ProtoBase {
    private static final Map defaultInstances = new ConcurrentHashMap();

    public static void registerDefaultInstance(Class type, ProtoBase defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** Answers the message's generated calls, chosen by method (see ModeUtil.getMethodToInvoke). */
    public abstract Object dynamicMethod(int method, ProtoBase arg);
}
