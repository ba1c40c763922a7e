package app.ui;

/** The engine a delayed dispatcher sends to. */
public interface DispatchTarget {
}
