package androidx.activity;

/**
 * Stand-in for androidx.activity's ComponentActivity, whose options menu ActionTask (kind 5)
 * invalidates; the real library is not served here.
 */
public abstract class ComponentActivity {
    public abstract void invalidateOptionsMenu();
}
