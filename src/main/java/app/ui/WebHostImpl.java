package app.ui;

/** The ad web host that an ExecutorWrapper runs on. */
public interface WebHostImpl extends WebHost {
}
