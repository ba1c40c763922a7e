package app.ui;

/** Provides a value, attaches listeners to its context and configures databases there. */
public interface Provider2 {

    Object create();

    void attach(Object listener);

    ConfigOutput buildConfig(ConfigBuilder configBuilder);
}
