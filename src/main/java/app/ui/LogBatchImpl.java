package app.ui;

import java.util.List;

/** The {@link LogBatch} that holds its requests. */
public final class LogBatchImpl implements LogBatch {
    public List logRequests;
}
