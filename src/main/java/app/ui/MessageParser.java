package app.ui;

/** Parses messages of one type. */
public interface MessageParser {
}
