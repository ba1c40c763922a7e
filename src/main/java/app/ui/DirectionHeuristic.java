package app.ui;

/** Decides whether a text reads right to left. */
public interface DirectionHeuristic {

    boolean isRtl(CharSequence text, int length);
}
