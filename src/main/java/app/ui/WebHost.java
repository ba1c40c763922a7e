package app.ui;

/** A host of ad web content. */
public interface WebHost {
}
