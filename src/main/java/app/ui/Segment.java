/*
 * Holds an immutable time range in milliseconds with a speed divisor. It is written to a Parcel
 * and recreated through CREATOR, and it compares and hashes by value over all three fields.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.ui.StateChecks;

public final class Segment implements Parcelable {
    public static final Parcelable.Creator<Segment> CREATOR = new ParcelCreator(14);
    public final long endTimeMs;
    public final long startTimeMs;
    public final int speedDivisor;

    public Segment(int speedDivisor, long startTimeMs, long endTimeMs) {
        // Empty or reversed ranges are rejected. For example, a start and end both at 1000 fail
        // the check.
        StateChecks.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of any other class compare unequal.
        if (obj != null && Segment.class == obj.getClass()) {
            Segment segment = (Segment) obj;
            if (this.startTimeMs == segment.startTimeMs && this.endTimeMs == segment.endTimeMs && this.speedDivisor == segment.speedDivisor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same three fields as equals, so equal segments hash equal.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
    }

    @Override
    public final String toString() {
        long start = this.startTimeMs;
        long end = this.endTimeMs;
        int divisor = this.speedDivisor;
        // 97 is only the starting capacity, and longer text grows the builder.
        StringBuilder sb = new StringBuilder(97);
        sb.append("Segment: startTimeMs=");
        sb.append(start);
        sb.append(", endTimeMs=");
        sb.append(end);
        sb.append(", speedDivisor=");
        sb.append(divisor);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in the order start, end, divisor, and CREATOR must read them back in
        // that order.
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.speedDivisor);
    }
}
