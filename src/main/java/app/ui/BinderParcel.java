/*
 * A parcelable holding a boolean and a binder, written as two numbered fields inside an object
 * header that is opened before them and closed after them.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcel extends ParcelableBase {

    public static final Parcelable.Creator<BinderParcel> CREATOR =
            new ParcelableCreator(12);

    public final boolean flag;
    public final IBinder binder;

    public BinderParcel(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = AppHolder.beginObjectHeader(dest, 20293);

        // The boolean is stored under field 1 as a 4-byte int, 1 for true and 0 for false.
        int val = flag ? 1 : 0;
        AppHolder.writeFixedSizeHeader(dest, 1, 4);
        dest.writeInt(val);

        // The binder goes under field 2, and finishObjectHeader then closes the header opened at
        // pos.
        AppHolder.writeBinder(dest, 2, binder);
        AppHolder.finishObjectHeader(dest, pos);
    }
}
