package app.ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Casts support-library boundary objects to their interfaces. */
public final class BoundaryCasts {
    public static Object castTo(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, handler);
    }
}
