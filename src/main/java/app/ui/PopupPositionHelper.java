package app.ui;

/**
 * Where a view's popup opens: at the view's left edge, just below it, in window coordinates.
 */
public final class PopupPositionHelper {

    public static int computeX(final SpinnerPopupView view) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[0];
    }

    public static int computeY(final SpinnerPopupView view) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1] + view.getHeight();
    }
}
