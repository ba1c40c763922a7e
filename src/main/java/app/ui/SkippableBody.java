package app.ui;

/**
 * A link to the job it belongs to.
 */
public abstract class SkippableBody {
    public Job job;
}
