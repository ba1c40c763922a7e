package app.ui;

import java.lang.invoke.MethodType;

/** Class references. */
public final class Types {

    /** The reference to type, a primitive type taken as its box. */
    public static ClassRef of(Class type) {
        return new ClassRef(MethodType.methodType(type).wrap().returnType());
    }
}
