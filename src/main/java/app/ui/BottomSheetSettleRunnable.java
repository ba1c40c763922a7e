package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetSettleRunnable {

    public final Object owner;

    public final Object payload;

    public boolean active;

    public int state;

    /**
     * active is true only when sourceItems is non-null and the active argument is set.
     */
    public BottomSheetSettleRunnable(ItemSource itemSource, SourceItem[] sourceItems, boolean active, int state) {
        this.owner = itemSource;
        this.payload = sourceItems;
        this.active = sourceItems != null && active;
        this.state = state;
    }

    public BottomSheetSettleRunnable(BottomSheetBehavior bottomSheetBehavior) {
        this.owner = bottomSheetBehavior;
        this.payload = new SettleRunnable(this, 1);
    }

    // Records the target state and posts the settle task once while the sheet's view is still there.
    public void settleTo(int state) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.owner;
        Reference reference = bottomSheetBehavior.viewRef;
        // Nothing happens once the referenced view is gone.
        if (reference != null && reference.get() != null) {
            // The target is updated even when a task is already posted, so that pending run sees
            // the latest state. active stops a second post.
            this.state = state;
            if (!this.active) {
                ViewSupport.postOnAnimation((View) bottomSheetBehavior.viewRef.get(), (SettleRunnable) this.payload);
                this.active = true;
            }
        }
    }
}
