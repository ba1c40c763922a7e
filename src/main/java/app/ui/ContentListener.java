package app.ui;

import android.os.IBinder;

/** A proxy to the remote listener told when media content changes. */
public class ContentListener extends BinderProxy {

    public ContentListener(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
