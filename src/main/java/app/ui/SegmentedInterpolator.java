package app.ui;

import android.animation.TimeInterpolator;

// Maps progress onto equal steps, one per segment; segment lengths are in the same units as duration.
public final class SegmentedInterpolator implements TimeInterpolator
{
	public int segmentCount;
	public int duration;
	public int[] segments;

	@Override
	public final float getInterpolation(final float n) {
		int position = (int)(n * this.duration + 0.5f);
		final int count = this.segmentCount;
		final int[] segments = this.segments;
		int index;
		for (index = 0; index < count; index++) {
			final int length = segments[index];
			if (position < length) {
				break;
			}
			position -= length;
		}
		// Example: segments {50,50}, duration 100, n 0.75. The position 75 lands 25 into segment
		// 1, giving 1/2 + 25/(50*2) = 0.75. Past the last segment the result is 1.
		return (float)index / count + (index < count ? (float)position / (segments[index] * count) : 0.0f);
	}
}
