package app.ui;

/** The schema of a message: its default instance, its info string and its field objects. */
public final class RawMessageInfo {

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
