package app.ui;

import android.os.IBinder;

/** Wraps objects in binders and back. */
public final class WrapperUtil {

    public static Object unwrap(ImageWrapper wrapper) {
        return wrapper.value;
    }

    /** The wrapper behind binder, when it is a local one; else null. */
    public static ImageWrapper asWrapper(IBinder binder) {
        return binder instanceof ImageWrapper ? (ImageWrapper) binder : null;
    }
}
