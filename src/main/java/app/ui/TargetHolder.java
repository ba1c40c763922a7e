package app.ui;

/** Holds a target object. */
public interface TargetHolder {
}
