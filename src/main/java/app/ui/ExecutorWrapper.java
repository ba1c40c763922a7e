package app.ui;

import java.util.concurrent.Executor;

/** Runs a web host's work on an executor. */
public final class ExecutorWrapper {
    public ExecutorWrapper(WebHostImpl host, Executor executor) {
    }
}
