package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A local binder that carries an object, such as an image's drawable, across an interface. */
public final class ImageWrapper extends Binder implements IInterface {
    public Object value;

    @Override
    public IBinder asBinder() {
        return this;
    }
}
