package androidx.activity;

/**
 * Stand-in for an androidx.activity class that the library fragment ActionTask (kind 9) calls under
 * a renamed member, which the real library does not have.
 */
public abstract class PendingAction {
    public abstract void run();
}
