package app.ui;

/** The schema of a message: its default instance, its info string and its field objects. */
public final class RawMessageInfo2 {

    public RawMessageInfo2(Object defaultInstance, String info, Object[] objects) {
    }
}
