package app.ui;

/** Thrown when a media packet cannot be parsed. */
public class ParserException extends Exception {
}
