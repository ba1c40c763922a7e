/*
 * A single shared instance; its clock, helper and looper supplier stay null until assigned.
 */
package app.ui;

import android.os.Looper;

/** The ads SDK's runtime objects. */
public final class SdkRuntime {
    public static final SdkRuntime instance = new SdkRuntime();

    public Object clock;
    public SdkState helper;
    public java.util.function.Supplier<Looper> looper;
}
