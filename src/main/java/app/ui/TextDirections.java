package app.ui;

import android.text.TextDirectionHeuristics;

/** The text direction heuristics. */
public final class TextDirections {

    public static final DirectionHeuristic LTR = (text, length) -> false;

    public static final DirectionHeuristic RTL = (text, length) -> true;

    /** The direction of the first strong character; left to right when there is none. */
    public static final DirectionHeuristic DEFAULT =
            (text, length) -> TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(text, 0, length);
}
