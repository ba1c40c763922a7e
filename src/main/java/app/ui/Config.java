package app.ui;

/** An ad configuration that a ConfigResolver resolves. */
public interface Config {
}
