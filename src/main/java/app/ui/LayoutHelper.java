/*
 * Gives child edges, sizes and padding bounds along one layout axis, so callers need not know the
 * orientation.
 */
package app.ui;

import android.view.View;

/** Measures children along a layout's orientation. */
public interface LayoutHelper {

    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);

    int getDecoratedMeasurement(View view);

    int getStartAfterPadding();

    int getEndAfterPadding();

    int getTotalSpaceChange();
}
