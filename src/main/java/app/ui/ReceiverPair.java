package app.ui;

import android.content.Context;

/**
 * The purchase-update side of a billing connection: the listener that results go to, and the two
 * broadcast receivers registered on context, if any.
 */
public final class ReceiverPair {
    public final Object listener;
    public ReceiverHandle first;
    public ReceiverHandle second;
    public Context context;

    public ReceiverPair(Object listener) {
        this.listener = listener;
    }
}
