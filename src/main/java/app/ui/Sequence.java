package app.ui;

import java.util.List;

/** A sequence of animations run together. */
public final class Sequence {
    public AnimCallback callback;
    public List items;
    public boolean running;
}
