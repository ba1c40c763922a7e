/*
 * Three separate Scheduler instances; Scheduler has no fields, so they differ only by identity.
 */
package app.ui;

/** The schedulers. */
public final class Schedulers {
    public static final Scheduler io = new Scheduler();
    public static final Scheduler computation = new Scheduler();
    public static final Scheduler main = new Scheduler();
}
