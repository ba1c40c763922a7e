package app.ui;

/** The value held by a {@link SourceHolder}. */
public interface SourceValue {
}
