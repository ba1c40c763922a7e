/*
 * A single static flag, which stays false until some caller sets it.
 */
package app.ui;

/** Shared settings. */
public class Settings {

    public static boolean generateCancellationCauses;
}
