package app.ui;

/** A view that is faded or scaled. */
public class AnimatedTarget extends ScaledTarget {
}
