package app.ui;

/** A service of a ComponentBundle. */
public interface WorkerBridge {
}
