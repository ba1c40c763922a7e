/*
 * Singleton whose getId returns the result of IdGenerator.generate on each call.
 */
package app.ui;

public final class InstanceProvider {
    public static final InstanceProvider INSTANCE = new InstanceProvider();

    public final int getId() {
        return IdGenerator.generate();
    }
}
