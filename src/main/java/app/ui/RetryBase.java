/*
 * Abstract saved state that hands its parent's state to AbsSavedState.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** Saved view state that keeps its parent's state. */
public abstract class RetryBase extends AbsSavedState {

    /**
     * With no parent state, EMPTY_STATE is passed instead.
     */
    public RetryBase() {
        super(EMPTY_STATE);
    }

    public RetryBase(Parcelable superState) {
        super(superState);
    }

    public RetryBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
