package androidx.activity;

/**
 * Stand-in for an androidx.activity class whose one action the library fragment ActionTask (kind 9)
 * runs; its use does not show which class it is.
 */
public abstract class PendingAction {
    public abstract void run();
}
