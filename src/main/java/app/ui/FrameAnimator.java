/*
 * Plays an AnimationDrawable by animating its currentIndex property with an ObjectAnimator, so
 * frames are stepped by the animator instead of by the drawable itself. The interpolator is built
 * from the per-frame durations, letting each frame keep its own length instead of an equal slice
 * of the total. start, cancel and reverse pass straight through to that animator.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimator extends AppHolder {
    public final boolean reversible;
    public final ObjectAnimator animator;

    public FrameAnimator(AnimationDrawable animationDrawable, boolean forward, boolean reversible) {
        int frameCount = animationDrawable.getNumberOfFrames();
        // With forward true the index runs from the last frame down to 0: five frames animate from
        // 4 to 0.
        int start = forward ? frameCount - 1 : 0;
        int end = forward ? 0 : frameCount - 1;

        SegmentedInterpolator interpolator = new SegmentedInterpolator();
        int count = animationDrawable.getNumberOfFrames();
        interpolator.segmentCount = count;
        int[] durations = interpolator.segments;
        // The segment array is reused if it is already long enough, otherwise replaced with one of
        // exactly count entries.
        if (durations == null || durations.length < count) {
            interpolator.segments = new int[count];
        }

        durations = interpolator.segments;
        int total = 0;
        for (int i = 0; i < count; i++) {
            // Durations are stored in playing order; in the forward case frames are read back to
            // front to match the falling index. With count 3 and forward, slot 0 takes frame 2's
            // duration.
            int index = forward ? (count - i - 1) : i;
            int frameDuration = animationDrawable.getDuration(index);
            durations[i] = frameDuration;
            total += frameDuration;
        }
        // The animator runs for the sum of all frame durations, e.g. 100, 50 and 50 ms give 200
        // ms.
        interpolator.duration = total;

        ObjectAnimator animator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{start, end});
        AnimatorUtils.configure(animator, true);
        animator.setDuration(interpolator.duration);
        animator.setInterpolator(interpolator);

        this.reversible = reversible;
        this.animator = animator;
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final boolean isReversible() {
        return this.reversible;
    }

    @Override
    public final void cancel() {
        this.animator.cancel();
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }
}
