package app.ui;

/** Supplies a repository. */
public interface ServiceProvider extends Supplier {

    @Override
    Repository get();
}
