package app.ui;

import java.util.concurrent.Executor;

/** Runs host tasks on its executor. */
public final class Bridge {
    public Executor executor;
}
