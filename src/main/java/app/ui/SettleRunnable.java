package app.ui;

/** The posted step of a bottom sheet's settling; once it runs, the next settle may post again. */
public final class SettleRunnable implements Runnable {

    public final BottomSheetSettleRunnable owner;

    public SettleRunnable(BottomSheetSettleRunnable owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.active = false;
    }
}
