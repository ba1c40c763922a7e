package androidx.activity;

/**
 * Stand-in for an androidx.activity class whose options menu ActionTask (kind 5) invalidates; the
 * real library is not served here under this name.
 */
public abstract class if_ {
    public abstract void invalidateOptionsMenu();
}
