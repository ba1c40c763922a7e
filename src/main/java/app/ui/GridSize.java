/*
 * Holds a width, a height and their product, and rejects any dimension that is not positive.
 */
package app.ui;

import java.util.Arrays;

public final class GridSize 
{
	public final int width;
	public final int height;
	public final int area;
	
	public GridSize(final int width, final int height) {
		super();
		this.width = width;
		this.height = height;
		// area is computed before validation as an int product, so very large sides overflow; for
		// example, 50000 by 50000 exceeds the int range.
		this.area = width * height;
		final Object[] values = Arrays.copyOf(new Integer[] { width, height }, 2);
		ArrayHelper.sort(values);
		// Both dimensions must be positive
		for (final Object value : values) {
			if (!(((Number) value).intValue() > 0)) {
				throw new IllegalArgumentException(" => " + value);
			}
		}
	}
	
	@Override
	public final String toString() {
		// Object's default form is used, so the text shows the class name and hash, not the
		// dimensions.
		return super.toString();
	}
}
