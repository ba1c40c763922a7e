package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Shared holder: the base of {@link FrameAnimator} and {@link Tier}, and static helpers.
 */
public class AppHolder {
    /** Raised once the ads SDK's process-wide setup has run. */
    public static final SignalGate gate = new SignalGate(0);

    /** An encoded string table (LookupHelper.decode): the owner's, not in this tree. */
    public static final String[] keys = {};

    public void start() {
    }

    public boolean isReversible() {
        return false;
    }

    public void cancel() {
    }

    public void reverse() {
    }

    /** Moves the view to x, y in its RelativeLayout (its left and top margins). */
    public static void moveTo(android.view.View view, int x, int y) {
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = x;
        params.topMargin = y;
        view.setLayoutParams(params);
    }

    public static void moveTo(android.view.View view, Point2 point) {
        moveTo(view, point.x, point.y);
    }

    /** Whether the framework LocaleManager is there to ask (API 33). */
    public static boolean isAvailable() {
        return android.os.Build.VERSION.SDK_INT >= 33;
    }

    /** The emoji font loaded. */
    public void onLoaded(MetadataResult metadata) {
    }

    /** The emoji font failed to load. */
    public void onFailed(Throwable error) {
    }

    /** Starts a parcel field of unknown size; returns where its data starts, for finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the parcel field whose data starts at start. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Starts a parcel field of the given size. */
    public static void writeFixedSizeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        writeField(parcel, id, value, () -> parcel.writeStrongBinder(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        writeField(parcel, id, value, () -> parcel.writeBundle(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Object value, int flags) {
        writeField(parcel, id, value, () -> ((Parcelable) value).writeToParcel(parcel, flags));
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeField(parcel, id, value, () -> parcel.writeString(value));
    }

    public static void writeList(Parcel parcel, int id, List value) {
        writeField(parcel, id, value, () -> parcel.writeList(value));
    }

    /** Writes a parcel field with write, or leaves it out when value is null. */
    private static void writeField(Parcel parcel, int id, Object value, Runnable write) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            write.run();
            finishObjectHeader(parcel, start);
        }
    }

    /** The colour list at index of a styled attribute array. */
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context,
            android.content.res.TypedArray array, int index) {
        return array.getColorStateList(index);
    }
}
