package app.ui;

/** Where a {@link BasePolicy} keeps its decisions. */
public interface PolicyStore {
}
