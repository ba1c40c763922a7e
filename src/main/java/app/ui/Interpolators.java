/*
 * Holds one shared LinearInterpolator, which maps each elapsed fraction to itself, for animations
 * to reuse.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

/** Shared animation interpolators. */
public final class Interpolators {

    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
}
