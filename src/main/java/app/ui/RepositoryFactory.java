package app.ui;

/** Makes services from a repository. */
public final class RepositoryFactory {
    public RepositoryFactory(Repository repository, int kind) {
    }
}
