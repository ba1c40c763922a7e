package app.ui;

import android.os.Parcel;

/** Reads {@link Metadata} from a reply parcel. */
public final class MetadataDecoder {

    /** A reply holds 0 for no metadata; the reply is recycled. */
    public static Metadata decode(Parcel reply) {
        Metadata metadata = reply.readInt() != 0 ? new Metadata() : null;
        reply.recycle();
        return metadata;
    }
}
