package app.ui;

import android.os.Parcelable;

/** An item of the typed list in {@link ParcelableLists}. */
public abstract class TypedItem implements Parcelable {
    public static Parcelable.Creator CREATOR;
}
