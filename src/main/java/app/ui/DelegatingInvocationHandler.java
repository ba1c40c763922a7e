/*
 * Forwards each call made on a proxy to the MediaHolder delegate by reflection. The called
 * method's declaring class is looked up by name in the delegate's class loader, and the same-named
 * method is invoked on the delegate.
 */
package app.ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final Object delegate;
    
    public DelegatingInvocationHandler(final MediaHolder delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        final Object delegate = this.delegate;
        final ClassLoader classLoader = delegate.getClass().getClassLoader();
        try {
            // Class.forName with true also runs the class's static initialisation.
            // getDeclaredMethod finds only methods declared directly in that class, not inherited
            // ones.
            final Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            final Class<?>[] parameterTypes = method.getParameterTypes();
            return declaringClass.getDeclaredMethod(method.getName(), parameterTypes).invoke(delegate, args);
        } catch (final InvocationTargetException ex) {
            // The target exception is rethrown so callers see the delegate's own exception, not
            // the reflection wrapper.
            throw ex.getTargetException();
        } catch (final ReflectiveOperationException ex) {
            // Lookup or access failures, such as an unknown class or method, are wrapped in an
            // unchecked RuntimeException.
            throw new RuntimeException("Reflection failed for method " + method, ex);
        }
    }
}
